/*
 * Completion listener for Firestore writes that return no result: a failed task passes its
 * exception, tagged with this class, to App.logException, and a success is ignored.
 */
package app.util;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.zentania.dt11.app.App;

final class ErrorReportingListener implements OnCompleteListener<Void> {
    ErrorReportingListener() {
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (!task.isSuccessful()) {
            App.getInstance().logException(task.getException(), ErrorReportingListener.class, true);
        }
    }
}
