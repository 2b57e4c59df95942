/*
 * Orders child holders by ascending getPriority, using the difference of the two priorities.
 */
package app.loadbalancing;

import java.util.Comparator;

public final class PriorityComparator implements Comparator<ChildPolicyHolder> {
    @Override
    public final int compare(ChildPolicyHolder o1, ChildPolicyHolder o2) {
        return o1.getPriority() - o2.getPriority();
    }
}
