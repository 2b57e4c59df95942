/*
 * Lists the integer ids of drawable resources as static fields. They are grouped into welcome
 * images, small icons, decorative shapes, personalization artwork and pairs of off and on images
 * for selectable choices.
 */
package app.resources;

public abstract class DrawableResIds {
    
    /**
     * The six welcome ids carry the numbers 1 to 6 in their names, and their values rise by one in
     * that same order.
     */
    public static int ic_welcome_1 = 2131165379;
    public static int ic_welcome_2 = 2131165380;
    public static int ic_welcome_3 = 2131165381;
    public static int ic_welcome_4 = 2131165382;
    public static int ic_welcome_5 = 2131165383;
    public static int ic_welcome_6 = 2131165384;
    
    /**
     * ic_check_blue_thin is its own resource with its own id, distinct from ic_check_blue.
     */
    public static int ic_check_blue = 2131165358;
    public static int ic_check_blue_thin = 2131165359;
    public static int ic_clear_blue = 2131165361;
    public static int ic_star = 2131165378;
	public static int ic_backspace_blue = 2131165351;
	/**
	 * The eye icons come as separate open and closed ids, so switching between the two states
	 * means choosing a different id.
	 */
	public static int ic_eye_open = 2131165364;
	public static int ic_eye_closed = 2131165363;
	public static int ic_arrow_left = 2131165350;
	public static int ic_grown_up_access = 2131165365;

	/**
	 * Blob and dot shapes come in blue, yellow and red. The flipped blobs have ids of their own,
	 * and blob_red_fipped must be referenced exactly as spelled.
	 */
	public static int blob_blue = 2131165305;
	public static int blob_yellow = 2131165308;
	public static int blob_red = 2131165306;
	public static int blob_red_fipped = 2131165307;
	public static int blob_yellow_flipped = 2131165309;
	public static int dot_blue = 2131165343;
	public static int dot_yellow = 2131165345;
	public static int dot_red = 2131165344;
	public static int blue_squiggle = 2131165310;

	public static int explainer_grown_up_explainer_image = 2131165346;

	public static int pokpok_logo = 2131165461;

	/**
	 * Personalization screen images that stand alone, each with a single id and no off or on
	 * partner.
	 */
	public static int screen_personalization_car = 2131165462;
	public static int screen_personalization_child_explainer_image = 2131165475;
	public static int screen_personalization_welcome_image = 2131165492;

	public static int screen_personalized_progress_animation_rocket = 2131165493;
    
    /**
     * placeholder and quaridex_review are single images with no paired variant.
     */
    public static int placeholder = 2131165459;
    public static int quaridex_review = 2131165460;

    public static int paywall_yellow_blob = 2131165458;

	// child activities
	public static int screen_personalization_child_activites_arts_off = 2131165463;
	/**
	 * Each child activity has an off id followed by an on id. The six activities (arts, building,
	 * dressup, exploration, music and storytelling) give twelve fields, and their names use the
	 * spelling activites.
	 */
	public static int screen_personalization_child_activites_arts_on = 2131165464;
	public static int screen_personalization_child_activites_building_off = 2131165465;
	public static int screen_personalization_child_activites_building_on = 2131165466;
	public static int screen_personalization_child_activites_dressup_off = 2131165467;
	public static int screen_personalization_child_activites_dressup_on = 2131165468;
	public static int screen_personalization_child_activites_exploration_off = 2131165469;
	public static int screen_personalization_child_activites_exploration_on = 2131165470;
	public static int screen_personalization_child_activites_music_off = 2131165471;
	public static int screen_personalization_child_activites_music_on = 2131165472;
	public static int screen_personalization_child_activites_storytelling_off = 2131165473;
	public static int screen_personalization_child_activites_storytelling_on = 2131165474;

	/**
	 * Child learning choices use the same off and on pairing for creativity, emotional, problem
	 * solving and stem, which makes eight fields.
	 */
	public static int screen_personalization_child_learning_creativity_off = 2131165476;
	public static int screen_personalization_child_learning_creativity_on = 2131165477;

	public static int screen_personalization_child_learning_emotional_off = 2131165478;
	public static int screen_personalization_child_learning_emotional_on = 2131165479;

	public static int screen_personalization_child_learning_problem_solving_off = 2131165480;
	public static int screen_personalization_child_learning_problem_solving_on = 2131165481;
	public static int screen_personalization_child_learning_stem_off = 2131165482;
	public static int screen_personalization_child_learning_stem_on = 2131165483;

	/**
	 * Family support choices pair off and on ids in the same way for independent play, learning,
	 * other and screen time.
	 */
	public static int screen_personalization_family_support_independent_play_off = 2131165484;
	public static int screen_personalization_family_support_independent_play_on = 2131165485;


	public static int screen_personalization_family_support_learning_off = 2131165486;
	public static int screen_personalization_family_support_learning_on = 2131165487;
	public static int screen_personalization_family_support_other_off = 2131165488;
	public static int screen_personalization_family_support_other_on = 2131165489;

	public static int screen_personalization_family_support_screen_time_off = 2131165490;
	public static int screen_personalization_family_support_screen_time_on = 2131165491;
}
