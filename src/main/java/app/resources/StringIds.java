/*
 * Copies the app's Android string resource ids into 344 public static int fields on an abstract
 * holder class, each field named exactly like the R.string entry it copies. Code that reads these
 * fields can hand the int to Android's resource lookups, such as Context.getString, without
 * importing R itself. Touching any field first initializes the class, which runs every assignment
 * once, top to bottom. No field reads another, so the order of lines carries no meaning beyond
 * readability. The formatter markers around the class stop IDE formatters from rewrapping these
 * long lines.
 */
package app.resources;

import com.zenladex.pokpok.android.R;

// @formatter:off
public abstract class StringIds {
    //region String resource ids

public static int Login = R.string.Login;
/**
 * Field names copy resource names exactly, case included, so the capitalized Login entry above
 * sorts ahead of this one by plain ASCII order, where uppercase letters come before lowercase. If
 * a resource is renamed or deleted, the matching R.string reference here no longer compiles, so
 * this class must change in the same step.
 */
public static int about = R.string.about;
/**
 * The fields are static but not final, so none of them is a compile-time constant. They cannot be
 * used as switch case labels or annotation values, and callers read whatever value the field holds
 * at run time rather than a value fixed into their own compiled code.
 */
public static int already_have_an_account_x = R.string.already_have_an_account_x;
public static int app_name = R.string.app_name;
public static int app_store = R.string.app_store;
/**
 * The auth_ prefix covers thirteen consecutive ids, this one through the register message. Nine of
 * them carry the auth_error_ prefix. Each is an independent id, so the class holds no mapping from
 * any error condition to its message; that choice belongs to the caller.
 */
public static int auth_change_password_confirmation_message = R.string.auth_change_password_confirmation_message;
public static int auth_error_account_disabled = R.string.auth_error_account_disabled;
public static int auth_error_account_email_already_in_use = R.string.auth_error_account_email_already_in_use;
public static int auth_error_generic_message = R.string.auth_error_generic_message;
public static int auth_error_invalid_email_format = R.string.auth_error_invalid_email_format;
public static int auth_error_network_error = R.string.auth_error_network_error;
public static int auth_error_password_do_not_match = R.string.auth_error_password_do_not_match;
public static int auth_error_reauth_current_password_not_valid = R.string.auth_error_reauth_current_password_not_valid;
public static int auth_error_weak_password = R.string.auth_error_weak_password;
public static int auth_error_wrong_credentials = R.string.auth_error_wrong_credentials;
public static int auth_login_successful_message = R.string.auth_login_successful_message;
public static int auth_logout_successful_message = R.string.auth_logout_successful_message;
public static int auth_register_successful_message = R.string.auth_register_successful_message;
/**
 * The three billing entries are separate resources. The class only supplies ids, so deciding which
 * one matches a given plan or trial state is left to code outside this class.
 */
public static int billed_monthly = R.string.billed_monthly;
public static int billed_monthly_after_trial = R.string.billed_monthly_after_trial;
public static int billed_yearly_at_x_x = R.string.billed_yearly_at_x_x;
/**
 * The plain cancel id is unrelated to the five cancellation_reason_ entries that follow. Those
 * five are listed alphabetically as separate fields, not gathered into an array, so code that
 * shows all reasons must name each field itself.
 */
public static int cancel = R.string.cancel;
public static int cancellation_reason_child_not_into_it = R.string.cancellation_reason_child_not_into_it;
public static int cancellation_reason_does_not_use_it_enough = R.string.cancellation_reason_does_not_use_it_enough;
public static int cancellation_reason_not_educational = R.string.cancellation_reason_not_educational;
public static int cancellation_reason_not_enough_content = R.string.cancellation_reason_not_enough_content;
public static int cancellation_reason_too_expensive = R.string.cancellation_reason_too_expensive;
public static int child_name_input_text_hint = R.string.child_name_input_text_hint;
public static int claim_now = R.string.claim_now;
public static int contact_and_support = R.string.contact_and_support;
/**
 * The _string suffix is part of the resource name and is needed because continue is a reserved
 * Java keyword and cannot be used as a field name. Because this field mirrors
 * R.string.continue_string one to one, both names change together.
 */
public static int continue_string = R.string.continue_string;
public static int credits = R.string.credits;
public static int credits_and_thanks = R.string.credits_and_thanks;
public static int dont_have_an_account_x = R.string.dont_have_an_account_x;
public static int email_address_hint = R.string.email_address_hint;
public static int enter_promo_code = R.string.enter_promo_code;
public static int enter_your_email_hint = R.string.enter_your_email_hint;
public static int extra = R.string.extra;
public static int facebook = R.string.facebook;
public static int family_friends = R.string.family_friends;
public static int forgot_password = R.string.forgot_password;
public static int game_view_content_description = R.string.game_view_content_description;
public static int got_a_code_redeem_here = R.string.got_a_code_redeem_here;
/**
 * Two distinct resources exist here, one with an _underline suffix. They receive different ids, so
 * switching a caller from one to the other changes which resource is loaded, not just how it is
 * styled.
 */
public static int got_a_code_redeem_here_underline = R.string.got_a_code_redeem_here_underline;
/**
 * The zalviza_area_ block sits between the g and i entries rather than at its alphabetical place.
 * The position is harmless because each initializer stands alone, and the same holds for any new
 * field, wherever it is inserted.
 */
public static int zalviza_area_auth_section_change_password = R.string.zalviza_area_auth_section_change_password;
public static int zalviza_area_auth_section_log_out = R.string.zalviza_area_auth_section_log_out;
public static int zalviza_area_auth_section_login = R.string.zalviza_area_auth_section_login;
public static int zalviza_area_auth_section_register = R.string.zalviza_area_auth_section_register;
public static int zalviza_area_auth_section_subtitle_logged_in = R.string.zalviza_area_auth_section_subtitle_logged_in;
public static int zalviza_area_auth_section_subtitle_logged_out = R.string.zalviza_area_auth_section_subtitle_logged_out;
public static int zalviza_area_auth_section_title = R.string.zalviza_area_auth_section_title;
/**
 * The learning-prompt series holds ten ids, numbered 1 to 10. They appear as 1, 10, 2 … 9 because
 * names are sorted as text: comparing 1 with 10 stops at the shorter name, and 10 sorts before 2
 * since the character 1 is below 2. Adding an eleventh prompt requires both a new resource and a
 * new field.
 */
public static int zalviza_area_learning_prompts_1 = R.string.zalviza_area_learning_prompts_1;
public static int zalviza_area_learning_prompts_10 = R.string.zalviza_area_learning_prompts_10;
public static int zalviza_area_learning_prompts_2 = R.string.zalviza_area_learning_prompts_2;
public static int zalviza_area_learning_prompts_3 = R.string.zalviza_area_learning_prompts_3;
public static int zalviza_area_learning_prompts_4 = R.string.zalviza_area_learning_prompts_4;
public static int zalviza_area_learning_prompts_5 = R.string.zalviza_area_learning_prompts_5;
public static int zalviza_area_learning_prompts_6 = R.string.zalviza_area_learning_prompts_6;
public static int zalviza_area_learning_prompts_7 = R.string.zalviza_area_learning_prompts_7;
public static int zalviza_area_learning_prompts_8 = R.string.zalviza_area_learning_prompts_8;
public static int zalviza_area_learning_prompts_9 = R.string.zalviza_area_learning_prompts_9;
public static int information_is_confidential = R.string.information_is_confidential;
public static int information_is_confidential_and_not_shared = R.string.information_is_confidential_and_not_shared;
public static int instagram = R.string.instagram;
public static int jump_ahead_without_feedback = R.string.jump_ahead_without_feedback;
public static int lang_code = R.string.lang_code;
public static int learning_prompts = R.string.learning_prompts;
public static int learning_prompts_description = R.string.learning_prompts_description;
public static int lets_play = R.string.lets_play;
public static int localization = R.string.localization;
public static int log_in = R.string.log_in;
/**
 * The four log_out_dialog_ ids are named for a title, a message and the positive and negative
 * button slots that Android's AlertDialog.Builder provides. Only the ids live here, so which
 * button actually shows which text is set by the code that builds the dialog.
 */
public static int log_out_dialog_message = R.string.log_out_dialog_message;
public static int log_out_dialog_negative_button = R.string.log_out_dialog_negative_button;
public static int log_out_dialog_positive_button = R.string.log_out_dialog_positive_button;
public static int log_out_dialog_title = R.string.log_out_dialog_title;
/**
 * There are three subscription-management descriptions: the bare title plus an _android_ variant
 * and a _lifetime_ variant. Nothing here selects between them; the caller picks one by field name.
 */
public static int manage_subscription = R.string.manage_subscription;
public static int manage_subscription_android_description = R.string.manage_subscription_android_description;
public static int manage_subscription_lifetime_description = R.string.manage_subscription_lifetime_description;
public static int monthly_to_annual_upgrade_free_trial_text = R.string.monthly_to_annual_upgrade_free_trial_text;
public static int monthly_to_annual_upgrade_title = R.string.monthly_to_annual_upgrade_title;
public static int most_popular = R.string.most_popular;
public static int most_recent_drawings = R.string.most_recent_drawings;
public static int most_recent_drawings_empty_state = R.string.most_recent_drawings_empty_state;
public static int news_and_updates = R.string.news_and_updates;
public static int newsletter_acknowledgement = R.string.newsletter_acknowledgement;
public static int next = R.string.next;
public static int no = R.string.no;
public static int ok = R.string.ok;
public static int onboarding_sign_in_button = R.string.onboarding_sign_in_button;
public static int onboarding_sign_out_button = R.string.onboarding_sign_out_button;
public static int onboarding_skip = R.string.onboarding_skip;
public static int only = R.string.only;
public static int other = R.string.other;
public static int password_hint = R.string.password_hint;
/**
 * The four landscape paywall titles are separate fields numbered 1 to 4, not an array. Code that
 * cycles through them must list each one, and a fifth title needs a new resource and a new field
 * here.
 */
public static int paywall_landscape_title_1 = R.string.paywall_landscape_title_1;
public static int paywall_landscape_title_2 = R.string.paywall_landscape_title_2;
public static int paywall_landscape_title_3 = R.string.paywall_landscape_title_3;
public static int paywall_landscape_title_4 = R.string.paywall_landscape_title_4;
public static int play_store = R.string.play_store;
public static int podcast = R.string.podcast;
public static int pokpok_annual = R.string.pokpok_annual;
public static int pokpok_monthly = R.string.pokpok_monthly;
/**
 * The pre_review_ and review_feedback_ pairs each provide only a title and a message. Neither pair
 * has any button ids, unlike the log-out dialog above.
 */
public static int pre_review_dialog_message = R.string.pre_review_dialog_message;
public static int pre_review_dialog_title = R.string.pre_review_dialog_title;
public static int previous_updates = R.string.previous_updates;
public static int privacy_policy = R.string.privacy_policy;
public static int privacy_terms_acknowledgement = R.string.privacy_terms_acknowledgement;
/**
 * One shared failure title is paired with two reason messages, not_eligible and not_valid. Which
 * reason applies is decided outside this class.
 */
public static int promo_code_failure_dialog_title = R.string.promo_code_failure_dialog_title;
public static int promo_code_failure_not_eligible = R.string.promo_code_failure_not_eligible;
public static int promo_code_failure_not_valid = R.string.promo_code_failure_not_valid;
public static int quality_assurance = R.string.quality_assurance;
public static int redeem = R.string.redeem;
/**
 * Found and not_found are two separate resources, so showing the outcome of a purchase refresh
 * means choosing between two ids rather than formatting a single one.
 */
public static int refresh_purchase_found = R.string.refresh_purchase_found;
public static int refresh_purchase_not_found = R.string.refresh_purchase_not_found;
public static int register = R.string.register;
public static int restore_subscription = R.string.restore_subscription;
public static int review_feedback_dialog_message = R.string.review_feedback_dialog_message;
public static int review_feedback_dialog_title = R.string.review_feedback_dialog_title;
/**
 * The screen_ prefix covers 107 consecutive fields, this one through screen_welcome_title, grouped
 * by screen name. Within each group, titles, subtitles, hints and options are separate ids.
 */
public static int screen_cancellation_reason_text_field_hint = R.string.screen_cancellation_reason_text_field_hint;
public static int screen_cancellation_reason_title = R.string.screen_cancellation_reason_title;
/**
 * The change-password screen uses six ids: three field hints (current, new and confirm new), a
 * call-to-action, a subtitle and a title. They sort alphabetically, so this order does not reflect
 * where each appears on screen.
 */
public static int screen_change_password_confirm_new_password_hint = R.string.screen_change_password_confirm_new_password_hint;
public static int screen_change_password_cta_text = R.string.screen_change_password_cta_text;
public static int screen_change_password_current_password_hint = R.string.screen_change_password_current_password_hint;
public static int screen_change_password_new_password_hint = R.string.screen_change_password_new_password_hint;
public static int screen_change_password_subtitle = R.string.screen_change_password_subtitle;
public static int screen_change_password_title = R.string.screen_change_password_title;
public static int screen_child_age_subtitle = R.string.screen_child_age_subtitle;
public static int screen_child_age_title = R.string.screen_child_age_title;
public static int screen_credits_team_credit_header = R.string.screen_credits_team_credit_header;
public static int screen_credits_thank_you = R.string.screen_credits_thank_you;
public static int screen_credits_third_party_acknowledgment = R.string.screen_credits_third_party_acknowledgment;
/**
 * Four download-reason choices are followed by the screen's subtitle and title. The choices are
 * plain fields, so the order they are shown in is set by the caller, not by the order of these
 * lines.
 */
public static int screen_download_reason_choice_alternative = R.string.screen_download_reason_choice_alternative;
public static int screen_download_reason_choice_educational = R.string.screen_download_reason_choice_educational;
public static int screen_download_reason_choice_technology = R.string.screen_download_reason_choice_technology;
public static int screen_download_reason_choice_traveling = R.string.screen_download_reason_choice_traveling;
public static int screen_download_reason_subtitle = R.string.screen_download_reason_subtitle;
public static int screen_download_reason_title = R.string.screen_download_reason_title;
public static int screen_email_description = R.string.screen_email_description;
public static int screen_email_subtitle = R.string.screen_email_subtitle;
public static int screen_email_title = R.string.screen_email_title;
public static int screen_forgot_password_confirmation_message = R.string.screen_forgot_password_confirmation_message;
public static int screen_forgot_password_cta = R.string.screen_forgot_password_cta;
public static int screen_forgot_password_subtitle = R.string.screen_forgot_password_subtitle;
public static int screen_forgot_password_textfield_hint = R.string.screen_forgot_password_textfield_hint;
public static int screen_forgot_password_title = R.string.screen_forgot_password_title;
/**
 * The hear-about-us screen has only a title id, with no subtitle or description alongside it.
 */
public static int screen_hear_about_us_title = R.string.screen_hear_about_us_title;
public static int screen_login_cta = R.string.screen_login_cta;
public static int screen_login_subtitle = R.string.screen_login_subtitle;
public static int screen_login_title = R.string.screen_login_title;
public static int screen_parental_gate_subtitle = R.string.screen_parental_gate_subtitle;
public static int screen_parental_gate_title = R.string.screen_parental_gate_title;
/**
 * The personalized-activities screen has six numbered options, followed by its title. Only the
 * numeric suffix ties an option to a slot.
 */
public static int screen_personalized_child_activities_description = R.string.screen_personalized_child_activities_description;
public static int screen_personalized_child_activities_option_1 = R.string.screen_personalized_child_activities_option_1;
public static int screen_personalized_child_activities_option_2 = R.string.screen_personalized_child_activities_option_2;
public static int screen_personalized_child_activities_option_3 = R.string.screen_personalized_child_activities_option_3;
public static int screen_personalized_child_activities_option_4 = R.string.screen_personalized_child_activities_option_4;
public static int screen_personalized_child_activities_option_5 = R.string.screen_personalized_child_activities_option_5;
public static int screen_personalized_child_activities_option_6 = R.string.screen_personalized_child_activities_option_6;
public static int screen_personalized_child_activities_title = R.string.screen_personalized_child_activities_title;
public static int screen_personalized_child_age_description = R.string.screen_personalized_child_age_description;
public static int screen_personalized_child_age_title = R.string.screen_personalized_child_age_title;
public static int screen_personalized_child_explainer_description = R.string.screen_personalized_child_explainer_description;
public static int screen_personalized_child_explainer_title = R.string.screen_personalized_child_explainer_title;
public static int screen_personalized_child_learning_description = R.string.screen_personalized_child_learning_description;
/**
 * The learning screen has four numbered options, the same count as the family-support screen
 * further down and two fewer than the activities screen above.
 */
public static int screen_personalized_child_learning_option_1 = R.string.screen_personalized_child_learning_option_1;
public static int screen_personalized_child_learning_option_2 = R.string.screen_personalized_child_learning_option_2;
public static int screen_personalized_child_learning_option_3 = R.string.screen_personalized_child_learning_option_3;
public static int screen_personalized_child_learning_option_4 = R.string.screen_personalized_child_learning_option_4;
public static int screen_personalized_child_learning_title = R.string.screen_personalized_child_learning_title;
public static int screen_personalized_child_name_description = R.string.screen_personalized_child_name_description;
public static int screen_personalized_child_name_title = R.string.screen_personalized_child_name_title;
public static int screen_personalized_family_support_description = R.string.screen_personalized_family_support_description;
public static int screen_personalized_family_support_option_1 = R.string.screen_personalized_family_support_option_1;
public static int screen_personalized_family_support_option_2 = R.string.screen_personalized_family_support_option_2;
public static int screen_personalized_family_support_option_3 = R.string.screen_personalized_family_support_option_3;
public static int screen_personalized_family_support_option_4 = R.string.screen_personalized_family_support_option_4;
public static int screen_personalized_family_support_title = R.string.screen_personalized_family_support_title;
/**
 * The progress animation has two ids, done and in_progress, so a caller switches between them
 * rather than formatting a single string.
 */
public static int screen_personalized_progress_animation_done = R.string.screen_personalized_progress_animation_done;
public static int screen_personalized_progress_animation_in_progress = R.string.screen_personalized_progress_animation_in_progress;
public static int screen_personalized_welcome_description = R.string.screen_personalized_welcome_description;
public static int screen_personalized_welcome_title = R.string.screen_personalized_welcome_title;
/**
 * The screen_quaridex_ block has five entries: a header, a review title and three blob colours. It
 * sits ahead of screen_promo_ even though q sorts after p, which has no effect because
 * initializers are independent.
 */
public static int screen_quaridex_blob_header = R.string.screen_quaridex_blob_header;
public static int screen_quaridex_blue_blob = R.string.screen_quaridex_blue_blob;
public static int screen_quaridex_red_blob = R.string.screen_quaridex_red_blob;
public static int screen_quaridex_review_title = R.string.screen_quaridex_review_title;
public static int screen_quaridex_yellow_blob = R.string.screen_quaridex_yellow_blob;
public static int screen_promo_codes_subtitle = R.string.screen_promo_codes_subtitle;
public static int screen_promo_codes_title = R.string.screen_promo_codes_title;
/**
 * The purchase-success screen keeps its description in two ids, part1 and part2, so joining or
 * laying them out is up to the caller. It also has one text id for each of three blob colours.
 */
public static int screen_purchase_success_blobs_headline = R.string.screen_purchase_success_blobs_headline;
public static int screen_purchase_success_blue_blob_text = R.string.screen_purchase_success_blue_blob_text;
public static int screen_purchase_success_description_part1 = R.string.screen_purchase_success_description_part1;
public static int screen_purchase_success_description_part2 = R.string.screen_purchase_success_description_part2;
public static int screen_purchase_success_red_blob_text = R.string.screen_purchase_success_red_blob_text;
public static int screen_purchase_success_subtitle = R.string.screen_purchase_success_subtitle;
public static int screen_purchase_success_title = R.string.screen_purchase_success_title;
public static int screen_purchase_success_yellow_blob_text = R.string.screen_purchase_success_yellow_blob_text;
public static int screen_register_cta = R.string.screen_register_cta;
public static int screen_register_subtitle = R.string.screen_register_subtitle;
public static int screen_register_title = R.string.screen_register_title;
/**
 * Subscription management offers three option ids, cancel, explore and renewal_date, plus a screen
 * title.
 */
public static int screen_subscription_management_option_cancel = R.string.screen_subscription_management_option_cancel;
public static int screen_subscription_management_option_explore = R.string.screen_subscription_management_option_explore;
public static int screen_subscription_management_option_renewal_date = R.string.screen_subscription_management_option_renewal_date;
public static int screen_subscription_management_title = R.string.screen_subscription_management_title;
/**
 * There are three testimonies and three authors, matched only by their shared numeric suffix.
 * Adding a fourth testimony means adding both a testimony field and an author field.
 */
public static int screen_testimonials_subtitle = R.string.screen_testimonials_subtitle;
public static int screen_testimonials_testimony_1 = R.string.screen_testimonials_testimony_1;
public static int screen_testimonials_testimony_2 = R.string.screen_testimonials_testimony_2;
public static int screen_testimonials_testimony_3 = R.string.screen_testimonials_testimony_3;
public static int screen_testimonials_testimony_author_1 = R.string.screen_testimonials_testimony_author_1;
public static int screen_testimonials_testimony_author_2 = R.string.screen_testimonials_testimony_author_2;
public static int screen_testimonials_testimony_author_3 = R.string.screen_testimonials_testimony_author_3;
public static int screen_testimonials_title = R.string.screen_testimonials_title;
/**
 * Six bullet descriptions and six bullet titles are listed as two runs of fields. Description n
 * belongs with title n only through the number in the name.
 */
public static int screen_welcome_bullet_description_1 = R.string.screen_welcome_bullet_description_1;
public static int screen_welcome_bullet_description_2 = R.string.screen_welcome_bullet_description_2;
public static int screen_welcome_bullet_description_3 = R.string.screen_welcome_bullet_description_3;
public static int screen_welcome_bullet_description_4 = R.string.screen_welcome_bullet_description_4;
public static int screen_welcome_bullet_description_5 = R.string.screen_welcome_bullet_description_5;
public static int screen_welcome_bullet_description_6 = R.string.screen_welcome_bullet_description_6;
public static int screen_welcome_bullet_title_1 = R.string.screen_welcome_bullet_title_1;
public static int screen_welcome_bullet_title_2 = R.string.screen_welcome_bullet_title_2;
public static int screen_welcome_bullet_title_3 = R.string.screen_welcome_bullet_title_3;
public static int screen_welcome_bullet_title_4 = R.string.screen_welcome_bullet_title_4;
public static int screen_welcome_bullet_title_5 = R.string.screen_welcome_bullet_title_5;
public static int screen_welcome_bullet_title_6 = R.string.screen_welcome_bullet_title_6;
public static int screen_welcome_subtitle = R.string.screen_welcome_subtitle;
public static int screen_welcome_title = R.string.screen_welcome_title;
public static int see_other_options = R.string.see_other_options;
/**
 * Each of the three paywall steps has a name id and a description id. Only the third step also has
 * _no_trial versions of both, so only that step can switch text depending on whether a trial
 * applies.
 */
public static int seven_steps_paywall_first_step = R.string.seven_steps_paywall_first_step;
public static int seven_steps_paywall_first_step_description = R.string.seven_steps_paywall_first_step_description;
public static int seven_steps_paywall_second_step = R.string.seven_steps_paywall_second_step;
public static int seven_steps_paywall_second_step_description = R.string.seven_steps_paywall_second_step_description;
public static int seven_steps_paywall_third_step = R.string.seven_steps_paywall_third_step;
public static int seven_steps_paywall_third_step_description = R.string.seven_steps_paywall_third_step_description;
public static int seven_steps_paywall_third_step_description_no_trial = R.string.seven_steps_paywall_third_step_description_no_trial;
public static int seven_steps_paywall_third_step_no_trial = R.string.seven_steps_paywall_third_step_no_trial;
public static int seven_steps_paywall_title = R.string.seven_steps_paywall_title;
public static int share_image = R.string.share_image;
public static int sign_up = R.string.sign_up;
public static int skip_this_question = R.string.skip_this_question;
public static int special_thanks = R.string.special_thanks;
public static int subscribe = R.string.subscribe;
public static int subscription = R.string.subscription;
/**
 * This dialog has ids for a title, a message and the positive and neutral button slots, but none
 * for a negative button, unlike the log-out dialog.
 */
public static int subscription_management_wrong_store_dialog_message = R.string.subscription_management_wrong_store_dialog_message;
public static int subscription_management_wrong_store_dialog_neutral_button = R.string.subscription_management_wrong_store_dialog_neutral_button;
public static int subscription_management_wrong_store_dialog_positive_button = R.string.subscription_management_wrong_store_dialog_positive_button;
public static int subscription_management_wrong_store_dialog_title = R.string.subscription_management_wrong_store_dialog_title;
public static int terms_and_privacy = R.string.terms_and_privacy;
public static int terms_of_service = R.string.terms_of_service;
public static int try_free_for_x_days = R.string.try_free_for_x_days;
/**
 * Every whats_new_ entry comes as a _description and _title pair, 42 pairs in all, through the
 * last one at the end of the block. Within each pair the description sorts first because d is
 * below t.
 */
public static int whats_new_baby2022_description = R.string.whats_new_baby2022_description;
public static int whats_new_baby2022_title = R.string.whats_new_baby2022_title;
public static int whats_new_blocks_description = R.string.whats_new_blocks_description;
public static int whats_new_blocks_title = R.string.whats_new_blocks_title;
public static int whats_new_busyBoard_description = R.string.whats_new_busyBoard_description;
public static int whats_new_busyBoard_title = R.string.whats_new_busyBoard_title;
public static int whats_new_busy_book_lny_description = R.string.whats_new_busy_book_lny_description;
public static int whats_new_busy_book_lny_title = R.string.whats_new_busy_book_lny_title;
public static int whats_new_connectthedots_description = R.string.whats_new_connectthedots_description;
public static int whats_new_connectthedots_title = R.string.whats_new_connectthedots_title;
public static int whats_new_dinoSummer2024_description = R.string.whats_new_dinoSummer2024_description;
public static int whats_new_dinoSummer2024_title = R.string.whats_new_dinoSummer2024_title;
public static int whats_new_dino_description = R.string.whats_new_dino_description;
public static int whats_new_dino_title = R.string.whats_new_dino_title;
public static int whats_new_diwali2023_description = R.string.whats_new_diwali2023_description;
public static int whats_new_diwali2023_title = R.string.whats_new_diwali2023_title;
public static int whats_new_dressupSummer2024_description = R.string.whats_new_dressupSummer2024_description;
public static int whats_new_dressupSummer2024_title = R.string.whats_new_dressupSummer2024_title;
public static int whats_new_dressup_description = R.string.whats_new_dressup_description;
public static int whats_new_dressup_title = R.string.whats_new_dressup_title;
public static int whats_new_earthday2022_description = R.string.whats_new_earthday2022_description;
public static int whats_new_earthday2022_title = R.string.whats_new_earthday2022_title;
public static int whats_new_earthday2023_description = R.string.whats_new_earthday2023_description;
public static int whats_new_earthday2023_title = R.string.whats_new_earthday2023_title;
/**
 * Camel-case pieces such as firstUpdate are kept exactly as in the resource names, since each
 * field has to match its R.string name character for character.
 */
public static int whats_new_firstUpdate_description = R.string.whats_new_firstUpdate_description;
public static int whats_new_firstUpdate_title = R.string.whats_new_firstUpdate_title;
public static int whats_new_forest_description = R.string.whats_new_forest_description;
public static int whats_new_forest_title = R.string.whats_new_forest_title;
public static int whats_new_halloween2022_description = R.string.whats_new_halloween2022_description;
public static int whats_new_halloween2022_title = R.string.whats_new_halloween2022_title;
public static int whats_new_halloween2023_description = R.string.whats_new_halloween2023_description;
public static int whats_new_halloween2023_title = R.string.whats_new_halloween2023_title;
public static int whats_new_halloween2024_description = R.string.whats_new_halloween2024_description;
public static int whats_new_halloween2024_title = R.string.whats_new_halloween2024_title;
public static int whats_new_holi2023_description = R.string.whats_new_holi2023_description;
public static int whats_new_holi2023_title = R.string.whats_new_holi2023_title;
public static int whats_new_homestead_description = R.string.whats_new_homestead_description;
public static int whats_new_homestead_title = R.string.whats_new_homestead_title;
public static int whats_new_house_description = R.string.whats_new_house_description;
public static int whats_new_house_title = R.string.whats_new_house_title;
public static int whats_new_islands_description = R.string.whats_new_islands_description;
public static int whats_new_islands_title = R.string.whats_new_islands_title;
public static int whats_new_lunarnewyear2023_description = R.string.whats_new_lunarnewyear2023_description;
public static int whats_new_lunarnewyear2023_title = R.string.whats_new_lunarnewyear2023_title;
public static int whats_new_marblemachine_description = R.string.whats_new_marblemachine_description;
public static int whats_new_marblemachine_title = R.string.whats_new_marblemachine_title;
public static int whats_new_number_journey_description = R.string.whats_new_number_journey_description;
public static int whats_new_number_journey_title = R.string.whats_new_number_journey_title;
/**
 * The number-journey entries have a base pair plus update_1 and update_2 pairs, six ids in all.
 * They are separate resources, so each update's text can change without touching the others.
 */
public static int whats_new_number_journey_update_1_description = R.string.whats_new_number_journey_update_1_description;
public static int whats_new_number_journey_update_1_title = R.string.whats_new_number_journey_update_1_title;
public static int whats_new_number_journey_update_2_description = R.string.whats_new_number_journey_update_2_description;
public static int whats_new_number_journey_update_2_title = R.string.whats_new_number_journey_update_2_title;
public static int whats_new_pride2022_description = R.string.whats_new_pride2022_description;
public static int whats_new_pride2022_title = R.string.whats_new_pride2022_title;
public static int whats_new_pride2024_description = R.string.whats_new_pride2024_description;
public static int whats_new_pride2024_title = R.string.whats_new_pride2024_title;
public static int whats_new_radio_description = R.string.whats_new_radio_description;
public static int whats_new_radio_title = R.string.whats_new_radio_title;
public static int whats_new_sequencer_description = R.string.whats_new_sequencer_description;
public static int whats_new_sequencer_title = R.string.whats_new_sequencer_title;
public static int whats_new_shapes_description = R.string.whats_new_shapes_description;
public static int whats_new_shapes_title = R.string.whats_new_shapes_title;
public static int whats_new_shops_description = R.string.whats_new_shops_description;
public static int whats_new_shops_title = R.string.whats_new_shops_title;
public static int whats_new_sillyBlocksFall_description = R.string.whats_new_sillyBlocksFall_description;
public static int whats_new_sillyBlocksFall_title = R.string.whats_new_sillyBlocksFall_title;
public static int whats_new_sillyBlocksSummer_description = R.string.whats_new_sillyBlocksSummer_description;
public static int whats_new_sillyBlocksSummer_title = R.string.whats_new_sillyBlocksSummer_title;
public static int whats_new_space2022_description = R.string.whats_new_space2022_description;
public static int whats_new_space2022_title = R.string.whats_new_space2022_title;
public static int whats_new_spring2024_description = R.string.whats_new_spring2024_description;
public static int whats_new_spring2024_title = R.string.whats_new_spring2024_title;
public static int whats_new_summer2023_description = R.string.whats_new_summer2023_description;
public static int whats_new_summer2023_title = R.string.whats_new_summer2023_title;
public static int whats_new_summer2024_description = R.string.whats_new_summer2024_description;
public static int whats_new_summer2024_title = R.string.whats_new_summer2024_title;
public static int whats_new_town_downtown_description = R.string.whats_new_town_downtown_description;
public static int whats_new_town_downtown_title = R.string.whats_new_town_downtown_title;
public static int whats_new_winter2022_description = R.string.whats_new_winter2022_description;
public static int whats_new_winter2022_title = R.string.whats_new_winter2022_title;
public static int whats_new_winter2023_description = R.string.whats_new_winter2023_description;
public static int whats_new_winter2023_title = R.string.whats_new_winter2023_title;
public static int whats_new_worldpuzzle_description = R.string.whats_new_worldpuzzle_description;
public static int whats_new_worldpuzzle_title = R.string.whats_new_worldpuzzle_title;
/**
 * The x_ prefix starts the last group of ten ids, ending at x_percentage_off. Within it, mo, month
 * and yr each have a with_space twin, while year appears only in a with_space form.
 */
public static int x_billed_annually = R.string.x_billed_annually;
public static int x_dash_mo = R.string.x_dash_mo;
public static int x_dash_mo_with_space = R.string.x_dash_mo_with_space;
public static int x_dash_month = R.string.x_dash_month;
public static int x_dash_month_with_space = R.string.x_dash_month_with_space;
public static int x_dash_year_with_space = R.string.x_dash_year_with_space;
public static int x_dash_yr = R.string.x_dash_yr;
public static int x_dash_yr_with_space = R.string.x_dash_yr_with_space;
public static int x_days_free_trial = R.string.x_days_free_trial;
public static int x_percentage_off = R.string.x_percentage_off;
/**
 * The yes id is the counterpart of the no id listed earlier; alphabetical order places them far
 * apart.
 */
public static int yes = R.string.yes;
/**
 * This is the last field in the list. A new resource can be added anywhere in the list, since each
 * line only copies one R.string value and reads no other field.
 */
public static int youtube = R.string.youtube;
//endregion

}
// @formatter:on
