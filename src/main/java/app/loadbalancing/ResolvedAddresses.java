/*
 * Immutable snapshot of one name-resolution result: the address list, its attributes and an
 * optional policy config, with value-based equality, hash and text.
 */
package app.loadbalancing;

import fh.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddresses {
   public final List addresses;
   public final AddressAttributes attributes;
   public final Object loadBalancingPolicyConfig;

   public ResolvedAddresses(List addresses, AddressAttributes attributes, Object loadBalancingPolicyConfig) {
      d_2.q(addresses, "addresses");
      // The copy-then-wrap means later changes to the caller's list do not show here, and callers
      // cannot modify this list.
      this.addresses = Collections.unmodifiableList(new ArrayList<>(addresses));
      d_2.q(attributes, "attributes");
      this.attributes = attributes;
      // The policy config is stored without a check; Arrays.hashCode treats a null element as 0.
      this.loadBalancingPolicyConfig = loadBalancingPolicyConfig;
   }

   @Override
   public boolean equals(Object other) {
      // instanceof is false for null, so equals(null) returns false.
      if (!(other instanceof ResolvedAddresses)) {
         return false;
      } else {
         ResolvedAddresses that = (ResolvedAddresses)other;
         return cg.u_2.s(this.addresses, that.addresses) && cg.u_2.s(this.attributes, that.attributes) && cg.u_2.s(this.loadBalancingPolicyConfig, that.loadBalancingPolicyConfig);
      }
   }

   @Override
   public int hashCode() {
      // Hashes the three fields in fixed order, matching the fields equals compares.
      return Arrays.hashCode(new Object[]{this.addresses, this.attributes, this.loadBalancingPolicyConfig});
   }

   @Override
   public String toString() {
      J4.o_2 toStringHelper = a.a_2.a0(this);
      toStringHelper.b(this.addresses, "addresses");
      toStringHelper.b(this.attributes, "attributes");
      toStringHelper.b(this.loadBalancingPolicyConfig, "loadBalancingPolicyConfig");
      return toStringHelper.toString();
   }
}
