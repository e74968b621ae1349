-- MariaDB schema of the monitor service: the tables its jobs read and write.
CREATE TABLE IF NOT EXISTS sys_monitoring (
  id BIGINT AUTO_INCREMENT PRIMARY KEY,
  equipment_number VARCHAR(64),
  monitoring_type VARCHAR(64),
  name VARCHAR(255),
  location VARCHAR(255),
  dept_id VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS ax_monitor_min_lh (
  mm_time VARCHAR(255),
  mm_tianao_count INT,
  mm_tianao_nums INT,
  mm_tianao_avgtime BIGINT,
  mm_tianao_avgtime1 BIGINT,
  mm_tianao_avgtime2 BIGINT,
  mm_tianao_maxtime BIGINT,
  mm_tianao_mintime BIGINT,
  mm_ztpt_count INT,
  mm_ztpt_nums INT,
  mm_ztpt_avgtime BIGINT,
  mm_ztpt_avgtime1 BIGINT,
  mm_ztpt_avgtime2 BIGINT,
  mm_ztpt_maxtime BIGINT,
  mm_ztpt_mintime BIGINT,
  mm_hlx_count INT,
  mm_hlx_avgtime BIGINT,
  mm_hlx_avgtime1 BIGINT,
  mm_hlx_avgtime2 BIGINT,
  mm_hlx_maxtime BIGINT,
  mm_hlx_mintime BIGINT,
  mm_hlx_merge_count INT,
  mm_hlx_merge_avgtime BIGINT,
  mm_hlx_merge_avgtime1 BIGINT,
  mm_hlx_merge_avgtime2 BIGINT,
  mm_hlx_merge_maxtime BIGINT,
  mm_hlx_merge_mintime BIGINT,
  mm_beidou_count INT,
  mm_beidou_nums INT,
  mm_beidou_avgtime BIGINT,
  mm_beidou_avgtime1 BIGINT,
  mm_beidou_avgtime2 BIGINT,
  mm_beidou_maxtime BIGINT,
  mm_beidou_mintime BIGINT,
  mm_tianao_err1_count BIGINT,
  mm_ztpt_err1_count BIGINT,
  mm_hlx_err1_count BIGINT,
  mm_hlx_merge_err1_count BIGINT,
  mm_beidou_err1_count BIGINT
);

CREATE TABLE IF NOT EXISTS ax_monitor_day_lh LIKE ax_monitor_min_lh;

CREATE TABLE IF NOT EXISTS ax_monitor_min_tianao (
  mm_time VARCHAR(255),
  mm_name VARCHAR(255),
  mm_count INT,
  mm_avgtime BIGINT,
  mm_avgtime1 BIGINT,
  mm_avgtime2 BIGINT,
  mm_maxtime BIGINT,
  mm_mintime BIGINT,
  mm_err1_count BIGINT
);

CREATE TABLE IF NOT EXISTS ax_monitor_day_tianao LIKE ax_monitor_min_tianao;

CREATE TABLE IF NOT EXISTS ax_monitor_hour_camera (
  mm_time VARCHAR(255),
  mm_code VARCHAR(255),
  mm_name VARCHAR(255),
  mm_type VARCHAR(255),
  mm_longitude VARCHAR(255),
  mm_latitude VARCHAR(255),
  mm_online_state VARCHAR(255),
  mm_camera_state VARCHAR(255),
  mm_timeout BIGINT,
  mm_result TEXT
);

CREATE TABLE IF NOT EXISTS ax_monitor_day_camera (
  mm_time VARCHAR(255),
  mm_name VARCHAR(255),
  mm_count INT,
  mm_state1 INT,
  mm_state2 INT,
  mm_state3 INT,
  mm_state4 INT,
  mm_state5 INT
);
