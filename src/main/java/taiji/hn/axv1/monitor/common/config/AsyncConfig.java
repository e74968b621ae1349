/*
 * Registers the Spring thread pool bean named asyncTaskExecutor. It starts with 11 core threads
 * and an upper limit of 23. Threads are named with the async-task-thread-pool- prefix, and extra
 * threads exit after 43 idle seconds.
 */
package taiji.hn.axv1.monitor.common.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.task.AsyncTaskExecutor;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

@Configuration
public class AsyncConfig {
    /**
     * 线程池 维护线程的最大数量
     */
    private static final int MAX_POOL_SIZE = 23;

    /**
     * 线程池 维护线程的最小数量
     */
    private static final int CORE_POOL_SIZE = 11;

    /**
     * 线程池 维护线程所允许的空闲时间
     */
    private static final int KEEP_ALIVE_SECONDS = 43;

    @Bean("asyncTaskExecutor")
    public AsyncTaskExecutor asyncTaskExecutor() {
        ThreadPoolTaskExecutor asyncTaskExecutor = new ThreadPoolTaskExecutor();
        asyncTaskExecutor.setMaxPoolSize(MAX_POOL_SIZE);
        // Spring's default queue capacity is unbounded, so once all 11 core threads are busy, new
        // tasks wait in the queue. The pool grows toward 23 only if a queue capacity is set.
        asyncTaskExecutor.setCorePoolSize(CORE_POOL_SIZE);
        asyncTaskExecutor.setThreadNamePrefix("async-task-thread-pool-");
        asyncTaskExecutor.setKeepAliveSeconds(KEEP_ALIVE_SECONDS);
        // Calling initialize() here builds the underlying executor before the bean is returned, so
        // the pool can take tasks as soon as it is injected.
        asyncTaskExecutor.initialize();
        return asyncTaskExecutor;
    }
}
