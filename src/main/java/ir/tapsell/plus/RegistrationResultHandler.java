/*
 * Receives installation entries and completes a task with the installation id once an entry
 * reaches one of three settled registration states. Errors return false and leave the task
 * untouched.
 */
package ir.tapsell.plus;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegistrationResultHandler implements LoadCallback {
    public final TaskCompletionSource completionSource;

    public RegistrationResultHandler(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final boolean onError(Exception exception) {
        return false;
    }

    @Override
    public final boolean onLoaded(InstallationEntry installationEntry) {
        RegistrationState status = installationEntry.registrationStatus;
        // Any other state returns false without completing the task, so a later entry can still
        // complete it.
        if (status != RegistrationState.UNREGISTERED && status != RegistrationState.REGISTERED && status != RegistrationState.REGISTER_ERROR) {
            return false;
        }
        this.completionSource.d(installationEntry.firebaseInstallationId);
        return true;
    }
}
