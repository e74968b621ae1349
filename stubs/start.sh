#!/usr/bin/env bash
# Starts what the monitor service needs on this machine, each only if it is not running yet:
# MariaDB (Debian's mariadb-server) with the database, user and schema; a single Kafka broker
# (the real one, fetched from Maven Central) on 127.0.0.1:9092; the video platform stand-in on
# 127.0.0.1:18090. Logs go to /tmp/monitor-*.log.
set -euo pipefail
cd "$(dirname "$0")/.."

port_open() { (exec 3<>"/dev/tcp/127.0.0.1/$1") 2>/dev/null; }
wait_port() {
  for _ in $(seq 1 90); do port_open "$1" && return 0; sleep 1; done
  echo "$2 did not start on port $1" >&2; exit 1
}

# MariaDB
if ! mysqladmin ping --silent > /dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  nohup mysqld_safe --bind-address=127.0.0.1 > /tmp/monitor-mariadb.log 2>&1 &
  for _ in $(seq 1 60); do mysqladmin ping --silent > /dev/null 2>&1 && break; sleep 1; done
fi
mysql -u root <<'SQL'
CREATE DATABASE IF NOT EXISTS monitor DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'monitor'@'localhost' IDENTIFIED BY 'monitor';
CREATE USER IF NOT EXISTS 'monitor'@'127.0.0.1' IDENTIFIED BY 'monitor';
GRANT ALL ON monitor.* TO 'monitor'@'localhost';
GRANT ALL ON monitor.* TO 'monitor'@'127.0.0.1';
SQL
mysql -u root monitor < src/main/resources/db/schema.sql

# Kafka
if ! port_open 9092; then
  [ -d stubs/kafka/target/lib ] || mvn -q -B -f stubs/kafka/pom.xml dependency:copy-dependencies \
    -DoutputDirectory=target/lib -DincludeScope=runtime
  logs=/tmp/monitor-kafka-data
  cat > /tmp/monitor-kafka.properties <<PROPS
process.roles=broker,controller
node.id=1
controller.quorum.voters=1@127.0.0.1:9093
listeners=PLAINTEXT://127.0.0.1:9092,CONTROLLER://127.0.0.1:9093
advertised.listeners=PLAINTEXT://127.0.0.1:9092
controller.listener.names=CONTROLLER
listener.security.protocol.map=PLAINTEXT:PLAINTEXT,CONTROLLER:PLAINTEXT
log.dirs=$logs
num.partitions=1
offsets.topic.replication.factor=1
transaction.state.log.replication.factor=1
transaction.state.log.min.isr=1
group.initial.rebalance.delay.ms=0
PROPS
  cp="stubs/kafka/target/lib/*"
  [ -f "$logs/meta.properties" ] || java -cp "$cp" kafka.tools.StorageTool format \
    -t "$(java -cp "$cp" kafka.tools.StorageTool random-uuid)" -c /tmp/monitor-kafka.properties > /dev/null 2>&1
  nohup java -Xmx512m -cp "$cp" kafka.Kafka /tmp/monitor-kafka.properties > /tmp/monitor-kafka.log 2>&1 &
  wait_port 9092 Kafka
fi

# Video platform stand-in
if ! port_open 18090; then
  nohup java stubs/platform/VideoPlatform.java 18090 stubs/platform/cameras.txt > /tmp/monitor-platform.log 2>&1 &
  wait_port 18090 "The video platform stand-in"
fi
echo "MariaDB, Kafka and the video platform stand-in are running"
