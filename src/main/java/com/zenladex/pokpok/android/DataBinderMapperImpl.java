/*
 * Creates the bindings for the main activity layout and the empty fragment layout, and returns the
 * full set of module mappers the app aggregates. layoutIds maps the two resource ids to cases 1
 * and 2. getDataBinder rejects a known layout whose root is untagged or wrongly tagged. Otherwise
 * it casts the views that mapBindings returns, builds the matching binding, sets its dirty flags
 * to all bits and then to 2L under its lock, and requests the first rebind. The View[] overload
 * only validates the first view's tag.
 */
package com.zenladex.pokpok.android;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import helpers.Helpers;

import java.util.ArrayList;
import java.util.List;

import com.zenladex.pokpok.android.databinding.ActivityMainBinding;
import com.zenladex.pokpok.android.databinding.EmptyFragmentBinding;

import res.ids.IdResources;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import databinding.BinderMapper;
import databinding.LayoutBinding;

/**
 * Handles the app module's own two layouts. collectDependencies() lists every module mapper the app depends on,
 * including the feature mappers above.
 */
public class DataBinderMapperImpl extends BinderMapper {
  /**
   * activity_main maps to case 1 and fragment_empty_fragment to case 2. Ids missing here read back
   * as 0 and lead both getDataBinder overloads to return null.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.fragment_empty_fragment, 2);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 57 equals the number of add calls below. Each call builds new mapper
    // instances, so every caller receives its own list.
    var result = new ArrayList<DataBinderMapper>(57);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenladex.core.feature_common.DataBinderMapperImpl());
    result.add(new com.zenladex.dialog.common.DataBinderMapperImpl());
    result.add(new com.zenladex.dialog.confirmation_dialog.DataBinderMapperImpl());
    result.add(new com.zenladex.dialog.privacy_terms_policy.DataBinderMapperImpl());
    result.add(new com.zenladex.dialog.review.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.about.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.authentication.common.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.authentication.login.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.authentication.register.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.authentication.screen_change_password.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.authentication.screen_forgot_password.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.common.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.component_about.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.component_auth.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.component_common.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.component_debug.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.component_learning_prompts.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.component_most_recent_drawings.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.component_quaridex.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.component_subscription_management.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.component_updates.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.screen_past_updates.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.screen_quaridex_form.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.zalviza_area.screen_quaridex_review.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.main_activity.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.common.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.personalized.components.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.personalized.screen_personalized_child_activities.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.personalized.screen_personalized_child_age.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.personalized.screen_personalized_child_explainer.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.personalized.screen_personalized_child_learning.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.personalized.screen_personalized_child_name.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.personalized.screen_personalized_family_support.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.personalized.screen_personalized_progress_animation.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.personalized.screen_personalized_welcome.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.screen_child_age.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.screen_download_reason.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.screen_email.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.screen_explainer.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.screen_promo_codes.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.screen_referral_source.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.screen_testimony.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.screen_webview.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.onboarding.screen_welcome.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.parental_gate.birthday.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.paywall.paywall.common.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.paywall.screen_builtin_paywall.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.paywall.screen_offer_annual_paywall.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.paywall.screen_seven_steps_paywall.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.privacy_policy.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.purchase_debug.DataBinderMapperImpl());
    // These three feature mappers return dependency lists that again contain the base-adapters and
    // core feature_common mappers already added at the top, so the same mapper types appear at
    // more than one level.
    result.add(new com.zenladex.feature.subscription_management.cancellation_reason.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.subscription_management.dashboard.DataBinderMapperImpl());
    result.add(new com.zenladex.feature.terms_of_service.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_empty_fragment reads 2 and selects case 2. An unmapped id reads 0
    // and returns null without touching the view's tag.
    var localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      var tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch (localizedLayoutId) {
          case 1: {
            // The root must carry exactly this tag. Any other non-null tag throws
            // IllegalArgumentException below.
            if ("layout/activity_main_0".equals(tag)) {
              Object viewsWithIds = ActivityMainBinding.viewsWithIds;
              // The array has 13 slots, indices 0 through 12, and each is cast to the view type
              // the constructor expects. A different view type at an index fails the cast with
              // ClassCastException.
              Object[] bindings = LayoutBinding.mapBindings(view, 13, ActivityMainBinding.viewsWithIds);
              View viewAt8 = (View) bindings[8];
              TextView textViewAt12 = (TextView) bindings[12];
              Guideline guidelineAt4 = (Guideline) bindings[4];
              View viewAt6 = (View) bindings[6];
              View viewAt5 = (View) bindings[5];
              View viewAt7 = (View) bindings[7];
              ConstraintLayout constraintLayoutAt2 = (ConstraintLayout) bindings[2];
              FragmentContainerView fragmentContainerAt9 = (FragmentContainerView) bindings[9];
              FrameLayout frameLayoutAt0 = (FrameLayout) bindings[0];
              TextView textViewAt11 = (TextView) bindings[11];
              ConstraintLayout constraintLayoutAt10 = (ConstraintLayout) bindings[10];
              Guideline guidelineAt3 = (Guideline) bindings[3];
              View viewAt1 = (View) bindings[1];
              // Arguments follow the constructor's parameter order, not index order: 8, 12, 6, 5,
              // 7, 2, 9, 0, 11, 10, 1, 3, 4. Reordering the locals has no effect, but reordering
              // these arguments hands views to the wrong fields.
              var binding = new ActivityMainBinding(view, viewAt8, textViewAt12, viewAt6, viewAt5, viewAt7,
                  constraintLayoutAt2, fragmentContainerAt9, frameLayoutAt0, textViewAt11, constraintLayoutAt10, viewAt1,
                  guidelineAt3, guidelineAt4);
              // Every bit is dirty while the binding is wired up, then narrowed to 2 under the
              // binding's lock before requestRebind().
              binding.dirtyFlags = -1L;
              // Here the tag is cleared through the binding's rootLayout field, whereas case 2
              // clears it through the mapped array.
              binding.rootLayout.setTag(null);
              // Stored under a keyed tag, apart from the plain tag cleared above. This case
              // attaches the binding itself instead of calling setRootTag(view) as the other cases do.
              view.setTag(IdResources.dataBinding, binding);
              // Mark everything dirty and schedule the first rebind.
              synchronized (binding) {
                // 2L leaves only bit 1 set. It replaces the all-bits -1L written above before the
                // rebind is requested.
                binding.dirtyFlags = 2L;
              }
              binding.requestRebind();
              return binding;
            }
            // Reached only with a present but non-matching tag, for example a root tagged for
            // fragment_empty_fragment passed with the activity_main id.
            throw new IllegalArgumentException(Helpers.concatObject(tag, "The tag for activity_main is invalid. Received: "));
          }
          case 2: {
            // The same exact-match rule as case 1: this tag builds the binding, and any other tag
            // throws.
            if ("layout/fragment_empty_fragment_0".equals(tag)) {
              Object viewsWithIds = EmptyFragmentBinding.viewsWithIds;
              // Two slots: index 0 is cast to ConstraintLayout for the tag reset below and index 1
              // to ComposeView. A wrong view type at either index throws ClassCastException.
              Object[] bindings = LayoutBinding.mapBindings(view, 2, EmptyFragmentBinding.viewsWithIds);
              ComposeView composeView = (ComposeView) bindings[1];
              var binding = new EmptyFragmentBinding(null, view, 0);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              binding.setRootTag(view);
              // Mark everything dirty and schedule the first rebind.
              synchronized (binding) {
                binding.dirtyFlags = 2L;
              }
              // The flags already hold 2L when the rebind is requested, so it is scheduled with
              // only bit 1 set.
              binding.requestRebind();
              return binding;
            }
            // The message is assembled from the received tag and the fixed text, so the offending
            // tag appears in the exception.
            throw new IllegalArgumentException(Helpers.concatObject(tag, "The tag for fragment_empty_fragment is invalid. Received: "));
          }
          default:
            break;
        }
      }
    }
    return null;
  }

  @Override
  public final LayoutBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null at once for an empty array, so views[0] below is never read out of bounds.
    if (views.length == 0) {
      return null;
    }
    var localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is checked. For a known layout with a tagged first view, the method still
      // returns null.
      var tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
