/*
 * Holds fixed int ids as public static final fields with no methods or state, read through the
 * class name. Most are literal compile-time constants, distinct and ascending in declaration
 * order. The last three instead copy their values from R.id, so they track whatever R defines
 * rather than a number written here, and nothing in the class checks that any value is in use.
 */
package com.pelnenix.sdk;

/**
 * Literal-valued static final ints are constant expressions in Java, so they can serve as switch
 * case labels; two labels in one switch must not share a value, which holds for these because no
 * literal repeats.
 */
public final class ViewIds {

  /**
   * NO_DEBUG, SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take 2131361799, 2131361802, 2131361803 and
   * 2131361804; the gap after the first means a bounds test such as id >= NO_DEBUG && id <=
   * SHOW_PROGRESS also accepts 2131361800 and 2131361801, which no field here holds.
   */
  public static final int NO_DEBUG = 2131361799;

  public static final int SHOW_ALL = 2131361802;

  public static final int SHOW_PATH = 2131361803;

  public static final int SHOW_PROGRESS = 2131361804;

  public static final int accelerate = 2131361808;

  public static final int accessibility_action_clickable_span = 2131361809;

  /**
   * The accessibility_custom_action_ values follow the text order of their names, not the number
   * in the suffix: _0 is 2131361811, _1 is 2131361812, then _10 is 2131361813 and _2 only
   * 2131361823, so mapping an index n to one of these fields needs a lookup table rather than
   * arithmetic.
   */
  public static final int accessibility_custom_action_0 = 2131361811;

  public static final int accessibility_custom_action_1 = 2131361812;

  /**
   * For example, n = 10 added to accessibility_custom_action_0 gives 2131361821, which is
   * accessibility_custom_action_18, not _10.
   */
  public static final int accessibility_custom_action_10 = 2131361813;

  public static final int accessibility_custom_action_11 = 2131361814;

  public static final int accessibility_custom_action_12 = 2131361815;

  public static final int accessibility_custom_action_13 = 2131361816;

  public static final int accessibility_custom_action_14 = 2131361817;

  public static final int accessibility_custom_action_15 = 2131361818;

  public static final int accessibility_custom_action_16 = 2131361819;

  public static final int accessibility_custom_action_17 = 2131361820;

  public static final int accessibility_custom_action_18 = 2131361821;

  public static final int accessibility_custom_action_19 = 2131361822;

  public static final int accessibility_custom_action_2 = 2131361823;

  public static final int accessibility_custom_action_20 = 2131361824;

  public static final int accessibility_custom_action_21 = 2131361825;

  public static final int accessibility_custom_action_22 = 2131361826;

  public static final int accessibility_custom_action_23 = 2131361827;

  public static final int accessibility_custom_action_24 = 2131361828;

  public static final int accessibility_custom_action_25 = 2131361829;

  public static final int accessibility_custom_action_26 = 2131361830;

  public static final int accessibility_custom_action_27 = 2131361831;

  public static final int accessibility_custom_action_28 = 2131361832;

  public static final int accessibility_custom_action_29 = 2131361833;

  public static final int accessibility_custom_action_3 = 2131361834;

  public static final int accessibility_custom_action_30 = 2131361835;

  public static final int accessibility_custom_action_31 = 2131361836;

  public static final int accessibility_custom_action_4 = 2131361837;

  public static final int accessibility_custom_action_5 = 2131361838;

  public static final int accessibility_custom_action_6 = 2131361839;

  public static final int accessibility_custom_action_7 = 2131361840;

  public static final int accessibility_custom_action_8 = 2131361841;

  /**
   * accessibility_custom_action_9 closes the run at 2131361842; the 32 fields fill 2131361811 to
   * 2131361842 with no gap, so the run is contiguous even though its order is textual.
   */
  public static final int accessibility_custom_action_9 = 2131361842;

  /**
   * actionDown, actionDownUp and actionUp sit at 2131361849 to 2131361851, seven above the end of
   * the previous run, so neighbouring groups are not adjacent either.
   */
  public static final int actionDown = 2131361849;

  public static final int actionDownUp = 2131361850;

  public static final int actionUp = 2131361851;

  /**
   * From action_bar at 2131361852 through actions at 2131361869 the eighteen values are
   * consecutive; activity_chooser_view_content then jumps to 2131361873, so a range test over this
   * group has to stop at actions.
   */
  public static final int action_bar = 2131361852;

  public static final int action_bar_activity_content = 2131361853;

  public static final int action_bar_container = 2131361854;

  public static final int action_bar_root = 2131361855;

  public static final int action_bar_spinner = 2131361856;

  public static final int action_bar_subtitle = 2131361857;

  public static final int action_bar_title = 2131361858;

  public static final int action_container = 2131361859;

  public static final int action_context_bar = 2131361860;

  public static final int action_divider = 2131361861;

  public static final int action_image = 2131361862;

  public static final int action_menu_divider = 2131361863;

  public static final int action_menu_presenter = 2131361864;

  public static final int action_mode_bar = 2131361865;

  public static final int action_mode_bar_stub = 2131361866;

  public static final int action_mode_close_button = 2131361867;

  public static final int action_text = 2131361868;

  public static final int actions = 2131361869;

  public static final int activity_chooser_view_content = 2131361873;

  public static final int add = 2131361874;

  public static final int alertTitle = 2131361877;

  public static final int aligned = 2131361878;

  public static final int allStates = 2131361880;

  public static final int animateToEnd = 2131361884;

  public static final int animateToStart = 2131361885;

  public static final int antiClockwise = 2131361886;

  public static final int anticipate = 2131361887;

  /**
   * asConfigured (2131361891) through autoCompleteToStart (2131361896) form a consecutive run of
   * six, four above anticipate at 2131361887.
   */
  public static final int asConfigured = 2131361891;

  public static final int async = 2131361892;

  public static final int auto = 2131361893;

  public static final int autoComplete = 2131361894;

  public static final int autoCompleteToEnd = 2131361895;

  public static final int autoCompleteToStart = 2131361896;

  public static final int baseline = 2131361905;

  public static final int bestChoice = 2131361908;

  public static final int blocking = 2131361909;

  public static final int bottom = 2131361911;

  public static final int bounce = 2131361913;

  public static final int buttonPanel = 2131361950;

  public static final int carryVelocity = 2131361960;

  public static final int center = 2131361963;

  public static final int chain = 2131361968;

  public static final int checkbox = 2131361982;

  public static final int checked = 2131361983;

  public static final int chronometer = 2131361993;

  public static final int clockwise = 2131362009;

  public static final int closest = 2131362010;

  public static final int constraint = 2131362015;

  public static final int content = 2131362017;

  public static final int contentPanel = 2131362018;

  public static final int continuousVelocity = 2131362020;

  public static final int cos = 2131362022;

  public static final int currentState = 2131362024;

  public static final int custom = 2131362025;

  public static final int customPanel = 2131362026;

  public static final int decelerate = 2131362033;

  public static final int decelerateAndComplete = 2131362034;

  public static final int decor_content_parent = 2131362035;

  public static final int default_activity_button = 2131362036;

  public static final int deltaRelative = 2131362037;

  public static final int dialog_button = 2131362044;

  /**
   * The eight drag fields take 2131362055 to 2131362062 consecutively, in the text order of their
   * names, dragAnticlockwise first and dragUp last.
   */
  public static final int dragAnticlockwise = 2131362055;

  public static final int dragClockwise = 2131362056;

  public static final int dragDown = 2131362057;

  public static final int dragEnd = 2131362058;

  public static final int dragLeft = 2131362059;

  public static final int dragRight = 2131362060;

  public static final int dragStart = 2131362061;

  public static final int dragUp = 2131362062;

  public static final int easeIn = 2131362069;

  public static final int easeInOut = 2131362070;

  public static final int easeOut = 2131362071;

  public static final int east = 2131362072;

  public static final int edit_query = 2131362073;

  /**
   * end is 2131362081 while start is 2131362632, and left (2131362242) and right (2131362470) are
   * likewise far apart, so no field can be derived from its counterpart by a fixed offset.
   */
  public static final int end = 2131362081;

  public static final int expand_activities_button = 2131362110;

  public static final int expanded_menu = 2131362111;

  public static final int flip = 2131362132;

  public static final int forever = 2131362135;

  public static final int fragment_container_view_tag = 2131362138;

  public static final int frost = 2131362141;

  public static final int gone = 2131362145;

  public static final int group_divider = 2131362148;

  /**
   * home (2131362155) and honorRequest (2131362157) are two apart while horizontal_only follows at
   * 2131362158; single gaps like this appear throughout, so equality with a named field is the
   * only dependable test.
   */
  public static final int home = 2131362155;

  public static final int honorRequest = 2131362157;

  public static final int horizontal_only = 2131362158;

  public static final int icon = 2131362161;

  public static final int icon_group = 2131362162;

  public static final int ignore = 2131362165;

  public static final int ignoreRequest = 2131362166;

  public static final int image = 2131362167;

  public static final int immediateStop = 2131362174;

  public static final int included = 2131362175;

  public static final int info = 2131362176;

  public static final int invisible = 2131362178;

  public static final int italic = 2131362180;

  public static final int jumpToEnd = 2131362224;

  public static final int jumpToStart = 2131362225;

  public static final int layout = 2131362229;

  public static final int left = 2131362242;

  public static final int line1 = 2131362246;

  public static final int line3 = 2131362247;

  public static final int linear = 2131362248;

  public static final int listMode = 2131362251;

  public static final int list_item = 2131362252;

  public static final int match_constraint = 2131362308;

  public static final int match_parent = 2131362309;

  public static final int message = 2131362333;

  public static final int middle = 2131362334;

  public static final int motion_base = 2131362351;

  public static final int multiply = 2131362376;

  public static final int neverCompleteToEnd = 2131362386;

  public static final int neverCompleteToStart = 2131362387;

  /**
   * noState through off run consecutively from 2131362389 to 2131362396, and on follows at
   * 2131362398 rather than 2131362397, so off and on are two apart.
   */
  public static final int noState = 2131362389;

  public static final int none = 2131362390;

  public static final int normal = 2131362391;

  public static final int north = 2131362392;

  public static final int notification_background = 2131362393;

  public static final int notification_main_column = 2131362394;

  public static final int notification_main_column_container = 2131362395;

  public static final int off = 2131362396;

  public static final int on = 2131362398;

  public static final int overshoot = 2131362406;

  public static final int packed = 2131362407;

  public static final int parent = 2131362409;

  public static final int parentPanel = 2131362410;

  public static final int parentRelative = 2131362411;

  public static final int path = 2131362414;

  public static final int pathRelative = 2131362416;

  public static final int percent = 2131362433;

  public static final int position = 2131362439;

  public static final int postLayout = 2131362440;

  public static final int progress_circular = 2131362446;

  public static final int progress_horizontal = 2131362447;

  public static final int radio = 2131362449;

  public static final int rectangles = 2131362460;

  public static final int reverseSawtooth = 2131362467;

  public static final int right = 2131362470;

  public static final int right_icon = 2131362472;

  public static final int right_side = 2131362473;

  public static final int sawtooth = 2131362572;

  public static final int screen = 2131362574;

  public static final int scrollIndicatorDown = 2131362576;

  public static final int scrollIndicatorUp = 2131362577;

  public static final int scrollView = 2131362578;

  /**
   * The ten search_ fields from search_badge to search_voice_btn, together with
   * select_dialog_listview, fill 2131362586 to 2131362596 without a gap.
   */
  public static final int search_badge = 2131362586;

  public static final int search_bar = 2131362587;

  public static final int search_button = 2131362588;

  public static final int search_close_btn = 2131362589;

  public static final int search_edit_frame = 2131362590;

  public static final int search_go_btn = 2131362591;

  public static final int search_mag_icon = 2131362592;

  public static final int search_plate = 2131362593;

  public static final int search_src_text = 2131362594;

  public static final int search_voice_btn = 2131362595;

  public static final int select_dialog_listview = 2131362596;

  public static final int sharedValueSet = 2131362600;

  public static final int sharedValueUnset = 2131362601;

  public static final int shortcut = 2131362602;

  public static final int sin = 2131362608;

  public static final int skipped = 2131362610;

  /**
   * south through startHorizontal run without a gap from 2131362619 to 2131362633; startVertical
   * then skips to 2131362635, and staticLayout and staticPostLayout follow at 2131362636 and
   * 2131362637.
   */
  public static final int south = 2131362619;

  public static final int spacer = 2131362620;

  public static final int special_effects_controller_view_tag = 2131362621;

  public static final int spline = 2131362622;

  public static final int split_action_bar = 2131362623;

  public static final int spread = 2131362624;

  public static final int spread_inside = 2131362625;

  public static final int spring = 2131362626;

  public static final int square = 2131362627;

  public static final int src_atop = 2131362628;

  public static final int src_in = 2131362629;

  public static final int src_over = 2131362630;

  public static final int standard = 2131362631;

  public static final int start = 2131362632;

  public static final int startHorizontal = 2131362633;

  public static final int startVertical = 2131362635;

  public static final int staticLayout = 2131362636;

  public static final int staticPostLayout = 2131362637;

  public static final int stop = 2131362639;

  public static final int submenuarrow = 2131362641;

  public static final int submit_area = 2131362643;

  public static final int tabMode = 2131362653;

  /**
   * The thirteen tag_ fields fill 2131362654 to 2131362666 consecutively, directly after tabMode
   * at 2131362653.
   */
  public static final int tag_accessibility_actions = 2131362654;

  public static final int tag_accessibility_clickable_spans = 2131362655;

  public static final int tag_accessibility_heading = 2131362656;

  public static final int tag_accessibility_pane_title = 2131362657;

  public static final int tag_on_apply_window_listener = 2131362658;

  public static final int tag_on_receive_content_listener = 2131362659;

  public static final int tag_on_receive_content_mime_types = 2131362660;

  public static final int tag_screen_reader_focusable = 2131362661;

  public static final int tag_state_description = 2131362662;

  public static final int tag_transition_group = 2131362663;

  public static final int tag_unhandled_key_event_manager = 2131362664;

  public static final int tag_unhandled_key_listeners = 2131362665;

  public static final int tag_window_insets_animation_callback = 2131362666;

  public static final int text = 2131362672;

  public static final int text2 = 2131362673;

  public static final int textSpacerNoButtons = 2131362675;

  public static final int textSpacerNoTitle = 2131362676;

  public static final int time = 2131362696;

  public static final int title = 2131362697;

  public static final int titleDividerNoCustom = 2131362698;

  public static final int title_template = 2131362700;

  public static final int top = 2131362706;

  public static final int topPanel = 2131362707;

  public static final int triangle = 2131362719;

  /**
   * unchecked at 2131362907 is the widest jump among the literal values, 188 above triangle at
   * 2131362719; ordering and distinctness still hold across it.
   */
  public static final int unchecked = 2131362907;

  public static final int uniform = 2131362908;

  public static final int up = 2131362910;

  public static final int vertical_only = 2131362916;

  public static final int view_transition = 2131362927;

  public static final int view_tree_lifecycle_owner = 2131362928;

  public static final int view_tree_saved_state_registry_owner = 2131362929;

  public static final int view_tree_view_model_store_owner = 2131362930;

  public static final int visible = 2131362932;

  public static final int visible_removing_fragment_view_tag = 2131362933;

  public static final int west = 2131362939;

  public static final int wrap = 2131362949;

  public static final int wrap_content = 2131362950;

  public static final int wrap_content_constrained = 2131362951;

  /**
   * x_left (2131362954) and x_right (2131362955) are the largest literal values, still below
   * Integer.MAX_VALUE (2147483647); Java rejects an int literal above that, so every literal here
   * is a positive int.
   */
  public static final int x_left = 2131362954;

  public static final int x_right = 2131362955;

  /**
   * CancelIcon, PGWebView and relative take their values from R.id instead of literals; with no
   * import, R resolves to a class R in com.pelnenix.sdk. If R.id's fields are not constant
   * expressions, these three are set when the class initializes and cannot be switch case labels,
   * unlike every field above. CancelIcon here and cancelicon in DrawableIds are distinct fields in
   * different classes.
   */
  public static final int CancelIcon = R.id.CancelIcon;

  public static final int PGWebView = R.id.PGWebView;

  /**
   * Because the three R.id-backed values are not written here, the ascending order and
   * distinctness of the literals say nothing about them, and nothing in this class rules out one
   * equalling a literal above.
   */
  public static final int relative = R.id.relative;
}
