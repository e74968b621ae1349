/*
 * Starts the monitoring service as a Spring Boot application, with scheduled and asynchronous
 * methods enabled and MyBatis mappers registered from the mapper package.
 */
package taiji.hn.axv1.monitor;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableAsync;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * 监控服务启动类
 */
@EnableAsync
@EnableScheduling
@SpringBootApplication
@MapperScan("taiji.hn.axv1.monitor.mapper")
public class MonitorApplication {

    public static void main(String[] args) {
        SpringApplication.run(MonitorApplication.class, args);
    }
}
