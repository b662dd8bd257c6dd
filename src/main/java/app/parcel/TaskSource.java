package app.parcel;

import com.google.android.gms.tasks.Task;

/**
 * Each call returns a task whose eventual result is a LabeledCode.
 */
public interface TaskSource {

    Task<LabeledCode> fetchTask();
}
