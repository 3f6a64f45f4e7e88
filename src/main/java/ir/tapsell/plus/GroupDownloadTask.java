/*
 * Sends a batch of download requests to every group in GDownload's shared groupPool whose id
 * equals groupId, and creates a group through freeGroup when none matches. Each chosen group gets
 * a DispatchRunnable with code 27 and the request list, run on its queueLock executor. Every group
 * used is appended to the caller's activeTasks list, so the caller can see which groups took the
 * work. groupPool must already be set when invoke runs, otherwise an uninitialized-property
 * exception is thrown.
 */
package ir.tapsell.plus;

import android.content.Context;

import androidx.core.util.Pair;

import com.torrevan.gdownload.GDownload;

import java.util.ArrayList;
import java.util.List;

public final class GroupDownloadTask extends Lambda implements Supplier2 {
    public final Context context;
    public final long groupId;
    public final ScheduleConfig config;
    public final ArrayList requests;
    public final ArrayList activeTasks;

    public GroupDownloadTask(Context context, long j, ScheduleConfig scheduleConfig, ArrayList arrayList, ArrayList arrayList2) {
        super(0);
        this.context = context;
        this.groupId = j;
        this.config = scheduleConfig;
        this.requests = arrayList;
        this.activeTasks = arrayList2;
    }

    @Override
    public final Object invoke() {
        ArrayList tasks = this.activeTasks;
        ArrayList tasks2 = this.requests;
        long id = this.groupId;
        List list = GDownload.groupPool;
        // A null groupPool throws here instead of being treated as an empty pool.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("groupPool");
            throw null;
        }
        Iterable iterable = (Iterable) list;
        ArrayList tasks3 = new ArrayList<>();
        for (GroupElement element : (Iterable<GroupElement>) iterable) {
            GroupPool group = (GroupPool) element;
            // The Pair wraps id and name only so the id can be read back. A group with a null id
            // never matches, so for id 7 and groups with ids 3, 7 and null, only the group with id
            // 7 is kept.
            Long first = (Long) new Pair<>(group.id, group.name).first;
            if (first == null || first.longValue() != id) {
                continue;
            }
            // waits for any thread currently holding the group's lock
            synchronized (group) {}
            tasks3.add(element);
        }
        if (tasks3.isEmpty()) {
            GroupElement freeGroup = GDownload.INSTANCE.freeGroup(this.context, this.groupId, this.config);
            List list2 = GDownload.groupPool;
            if (list2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("groupPool");
                throw null;
            }
            // Removing the group and then adding it moves it to the end of the pool. If it was not
            // in the pool, it is simply appended.
            list2.remove(freeGroup);
            List list3 = GDownload.groupPool;
            if (list3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("groupPool");
                throw null;
            }
            list3.add(freeGroup);
            GroupPool groupDownloader = (GroupPool) freeGroup;
            // getClass serves only as a null check: a null group throws NullPointerException
            // before the runnable is built.
            groupDownloader.getClass();
            DispatchRunnable dispatchRunnable = new DispatchRunnable(27, tasks2, groupDownloader);
            groupDownloader.queueLock.execute(dispatchRunnable);
            // Only the newly made group is recorded, so activeTasks gains exactly one entry on
            // this path.
            tasks.add(groupDownloader);
        } else {
            // All matching groups receive the same request list, so two groups with id 7 both get
            // the requests queued.
            for (GroupElement element : (ArrayList<GroupElement>) tasks3) {
                GroupPool p2 = (GroupPool) element;
                p2.getClass();
                DispatchRunnable p3 = new DispatchRunnable(27, tasks2, p2);
                p2.queueLock.execute(p3);
            }
            tasks.addAll(tasks3);
        }
        return Unit.INSTANCE;
    }
}
