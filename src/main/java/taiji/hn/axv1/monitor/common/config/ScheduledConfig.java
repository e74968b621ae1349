/*
 * Supplies a ScheduledThreadPoolExecutor bean for delayed or periodic work, with threads named by
 * the scheduled-thread-pool- prefix.
 */
package taiji.hn.axv1.monitor.common.config;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.CustomizableThreadFactory;

@Configuration
public class ScheduledConfig {
    @Bean
    public ScheduledThreadPoolExecutor scheduledExecutorService(){
        ThreadFactory threadFactory = new CustomizableThreadFactory("scheduled-thread-pool-");
        // This executor keeps exactly 10 core threads over an unbounded delay queue, so at most
        // ten scheduled tasks run at the same time.
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(10, threadFactory);
        return executor;
    }
}
