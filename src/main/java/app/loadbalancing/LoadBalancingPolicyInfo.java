/*
 * Abstract policy provider that parses raw config maps and builds LoadBalancer instances from a
 * ChannelHandle, with identity equality and a readable text form.
 */
package app.loadbalancing;

import java.util.Map;

public abstract class LoadBalancingPolicyInfo {
    public abstract ConfigResult parseConfig(Map map);

    public abstract String getPolicyName();

    public abstract int getPriority();

    public abstract boolean isAvailable();

    public abstract LoadBalancer newLoadBalancer(ChannelHandle helper);

    public LoadBalancingPolicyInfo() {
    }

    @Override
    public final boolean equals(Object o) {
        // Equality is identity and hashCode is inherited from Object, so the two stay consistent.
        return this == o;
    }

    @Override
    public final String toString() {
        J4.o_2 helper = a.a_2.a0(this);
        helper.b(getPolicyName(), "policy");
        // The priority is added as its decimal string.
        helper.e("priority", String.valueOf(getPriority()));
        helper.d("available", isAvailable());
        return helper.toString();
    }
}
