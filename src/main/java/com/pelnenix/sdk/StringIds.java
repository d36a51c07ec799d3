/*
 * Holds fixed int ids as public static final fields, each read through the class name with no
 * instance and no state. Because every value is a literal, each field is a compile-time constant
 * that Java copies into any code reading it, so a changed value reaches callers only when they are
 * recompiled.
 */
package com.pelnenix.sdk;

/**
 * Values are distinct and rise in declaration order, from ACTION_OF_BACK_BUTTON at 2131886080 to
 * status_bar_notification_info_overflow at 2131887000, but with gaps, so no id may be found by
 * adding an offset to another.
 */
public final class StringIds {

  public static final int ACTION_OF_BACK_BUTTON = 2131886080;

  public static final int ACTION_OF_BACK_BUTTON_YES = 2131886081;

  public static final int ALERT_BOX_BACK_BUTTON = 2131886082;

  public static final int BACK_TO_ONLINE = 2131886083;

  public static final int BackButtonPressed = 2131886084;

  /**
   * Names are case-sensitive: CANCEL_TRANSACTION (2131886085) and cancelTransaction (2131886140)
   * are separate fields with different values, so swapping one spelling for the other silently
   * selects a different id rather than failing to compile.
   */
  public static final int CANCEL_TRANSACTION = 2131886085;

  public static final int Internet_Connectivity = 2131886087;

  public static final int No_Internet = 2131886088;

  /**
   * No_Internet (2131886088) and Nointernet (2131886089) likewise differ only in spelling and hold
   * adjacent but distinct values.
   */
  public static final int Nointernet = 2131886089;

  public static final int PelneNixMerchant = 2131886090;

  public static final int Submit = 2131886091;

  public static final int Success = 2131886092;

  public static final int TimeoutMsg = 2131886093;

  public static final int Wifi = 2131886094;

  public static final int abc_action_bar_home_description = 2131886095;

  public static final int abc_action_bar_up_description = 2131886096;

  public static final int abc_action_menu_overflow_description = 2131886097;

  public static final int abc_action_mode_done = 2131886098;

  public static final int abc_activity_chooser_view_see_all = 2131886099;

  public static final int abc_activitychooserview_choose_application = 2131886100;

  public static final int abc_capital_off = 2131886101;

  public static final int abc_capital_on = 2131886102;

  public static final int abc_menu_alt_shortcut_label = 2131886103;

  public static final int abc_menu_ctrl_shortcut_label = 2131886104;

  public static final int abc_menu_delete_shortcut_label = 2131886105;

  public static final int abc_menu_enter_shortcut_label = 2131886106;

  public static final int abc_menu_function_shortcut_label = 2131886107;

  public static final int abc_menu_meta_shortcut_label = 2131886108;

  public static final int abc_menu_shift_shortcut_label = 2131886109;

  public static final int abc_menu_space_shortcut_label = 2131886110;

  public static final int abc_menu_sym_shortcut_label = 2131886111;

  public static final int abc_prepend_shortcut_label = 2131886112;

  public static final int abc_search_hint = 2131886113;

  public static final int abc_searchview_description_clear = 2131886114;

  public static final int abc_searchview_description_query = 2131886115;

  public static final int abc_searchview_description_search = 2131886116;

  public static final int abc_searchview_description_submit = 2131886117;

  public static final int abc_searchview_description_voice = 2131886118;

  public static final int abc_shareactionprovider_share_with = 2131886119;

  public static final int abc_shareactionprovider_share_with_application = 2131886120;

  public static final int abc_toolbar_collapse_description = 2131886121;

  public static final int cancel = 2131886139;

  public static final int cancelTransaction = 2131886140;

  public static final int mobiledata = 2131886608;

  public static final int ot = 2131886654;

  public static final int pleasewait = 2131886971;

  public static final int prefs_theme_key = 2131886972;

  public static final int sdk_name = 2131886987;

  public static final int search_menu_title = 2131886988;

  public static final int status_bar_notification_info_overflow = 2131887000;
}
