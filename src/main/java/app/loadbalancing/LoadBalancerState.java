/*
 * Abstract balancer child whose one concrete method, getOnlyGroup, reads getGroups and expects
 * exactly one group.
 */
package app.loadbalancing;

import fh.d_2;

import java.util.List;

public abstract class LoadBalancerState {
    public abstract List getGroups();

    public abstract ChannelHandle getPicker();

    public abstract AddressAttributes getConfig();

    public abstract void updateGroups(List children);

    public abstract void setListener(ConfigListener listener);

    public abstract void requestConnection();

    public abstract Object getAttachment();

    public abstract void shutdown();

    public final AddressGroup getOnlyGroup() {
        List groups = getGroups();
        // Passes the size-equals-one test and a message to d_2.t, then returns element 0 cast to
        // AddressGroup; on an empty list get(0) throws IndexOutOfBoundsException.
        d_2.t(groups, "%s does not have exactly one group", groups.size() == 1);
        return (AddressGroup) groups.get(0);
    }
}
