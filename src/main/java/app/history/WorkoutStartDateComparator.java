/*
 * Compares two WorkoutHistory records by the millisecond time of their start dates; kind picks a
 * switch branch, yet all branches do the same comparison.
 */
package app.history;

import com.brinotia.share.database.WorkoutHistory;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class WorkoutStartDateComparator implements Comparator {

    public final int kind;


    public WorkoutStartDateComparator(int kind){
        this.kind=kind;
    }

    // Every kind orders workouts by ascending start time.
    @Override
    public final int compare(Object workout1, Object workout2) {
        switch (kind){
            case 0:
                // Each argument must be a WorkoutHistory with a non-null start date or this
                // throws; starts of 1000 and 2000 ms give a negative result.
                return ComparisonsKt.compareValues(((WorkoutHistory)workout1).getStart_date().getTime(), ((WorkoutHistory)workout2).getStart_date().getTime());
            case 1:
                return ComparisonsKt.compareValues(((WorkoutHistory)workout1).getStart_date().getTime(), ((WorkoutHistory)workout2).getStart_date().getTime());
            default:
                return ComparisonsKt.compareValues(((WorkoutHistory)workout1).getStart_date().getTime(), ((WorkoutHistory)workout2).getStart_date().getTime());
        }
    }
}
