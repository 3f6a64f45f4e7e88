/*
 * Handles job failures by passing each throwable, together with this job's context, to
 * AppContainer.handleException and then returning true.
 */
package ir.tapsell.plus;

public class ExceptionHandlingJob extends BaseExceptionHandler {

    @Override
    public final boolean handleJobException(Throwable throwable) {
        AppContainer.handleException(this.context, throwable);
        return true;
    }

    public ExceptionHandlingJob(ExecutionContext context, boolean active) {
        super(context, active);
    }
}
