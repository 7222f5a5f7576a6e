/*
 * Pairs a runnable with a priority, using Priority.DEFAULT when none is given, plus a mutable
 * sequence number. Running the wrapper simply runs the wrapped task on the calling thread.
 */
package task;

import org.xutils.common.task.Priority;

public class PrioritizedRunnable implements Runnable {

    /**
     * 任务:当前实例被线程池执行时运行此代码
     */
    public final Runnable task;
    /**
     * 给定的优先级
     */
    public final Priority priority;
    /**
     * 执行顺序
     */
    public long sequence;

    public PrioritizedRunnable(Priority priority, Runnable task) {
        this.priority = priority == null ? Priority.DEFAULT : priority;
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
