/*
 * Gives each named string resource a fixed integer ID, so other code can refer to localized text
 * by number instead of by name. The class holds only public static final int fields and no
 * methods, so it has no mutable state and no required call order. Most fields get their value
 * where they are declared. The other branotia entries are blank finals that the static initializer
 * fills in once, when the class is first initialized. The two groups share one numbering sequence,
 * interleaved by name.
 */
package com.drabedor.android.twofa;

/**
 * Every field's value rises with the ASCII order of its name, and the fields are declared in that
 * same order. No two fields share a value. A name can therefore be located by scanning either by
 * name or by ID, and a new entry keeps the pattern only if both its position and its number fit
 * between its neighbours.
 */
public final class StringResourceIds {
  /**
   * The abc entries are 27 consecutive values, from 2131886095 here to 2131886121 at
   * abc_toolbar_collapse_description. Because each has an initializer, each is a compile-time
   * constant, so the compiler copies the number into every class that reads it. Changing a value
   * here has no effect on those classes until they are recompiled.
   */
  public static final int abc_action_bar_home_description = 2131886095;
  
  public static final int abc_action_bar_up_description = 2131886096;
  
  public static final int abc_action_menu_overflow_description = 2131886097;
  
  public static final int abc_action_mode_done = 2131886098;
  
  public static final int abc_activity_chooser_view_see_all = 2131886099;
  
  /**
   * In ASCII order, "activity_" sorts before "activityc" because '_' (95) is less than 'c' (99).
   * That is why abc_activity_chooser_view_see_all (2131886099) comes just before this entry
   * (2131886100).
   */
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
  
  /**
   * After abc_toolbar_collapse_description (2131886121), no field in this class takes any value
   * from 2131886122 through 2131886132. This class therefore cannot map those numbers back to a
   * name.
   */
  public static final int bank_card_img_desc = 2131886133;
  
  public static final int bank_img_desc = 2131886134;
  
  /**
   * This is a blank final, so it has no value until the static block below runs. It is not a
   * constant expression: other classes read it at run time instead of inlining it, and it cannot
   * be used as a switch case label. The first outside read of it triggers class initialization.
   */
  public static final int branotia_Pin_Err1;
  
  public static final int branotia_Pin_Err2;
  
  public static final int branotia_Pin_Err3;
  
  public static final int branotia_account_change;
  
  public static final int branotia_account_flagged;
  
  public static final int branotia_alert_title;
  
  public static final int branotia_balance;
  
  public static final int branotia_bank_account_id_not_found;
  
  public static final int branotia_blocked;
  
  public static final int branotia_ca_not_enough_balance;
  
  public static final int branotia_cancel;
  
  /**
   * This value, 2131886442, is set inline. It sits between branotia_cancel (2131886441) and
   * branotia_change (2131886443), which are assigned in the static block and inline respectively.
   * The inline and static-block styles share one unbroken numbering.
   */
  public static final int branotia_cancelled = 2131886442;
  
  public static final int branotia_change = 2131886443;
  
  public static final int branotia_change_pin = 2131886444;
  
  public static final int branotia_change_pin_title;
  
  public static final int branotia_close = 2131886446;
  
  public static final int branotia_close_card;
  
  public static final int branotia_close_net_bank;
  
  public static final int branotia_close_net_bank_ftu;
  
  public static final int branotia_close_net_bank_land_screen;
  
  public static final int branotia_confirm;
  
  public static final int branotia_confirm_change;
  
  public static final int branotia_confirm_disable;
  
  public static final int branotia_confirm_enable;
  
  public static final int branotia_confirm_image_reset;
  
  public static final int branotia_confirm_pay;
  
  public static final int branotia_continue = 2131886457;
  
  public static final int branotia_enable_operation_deferred;
  
  public static final int branotia_enroll_new_fingerprints = 2131886459;
  
  public static final int branotia_enter_current_pin = 2131886460;
  
  public static final int branotia_enter_new_pin = 2131886461;
  
  public static final int branotia_enter_pin = 2131886462;
  
  /**
   * The digits in these err names have no arithmetic link to the resource IDs. For example,
   * branotia_err_2500 is 2131886465 and branotia_err_2501 is 2131886468, a gap of 3 rather than 1,
   * because two suffixed 2500 variants sit between them. An ID cannot be computed from an error
   * number; each must be looked up by its field.
   */
  public static final int branotia_err_1100;
  
  public static final int branotia_err_2003;
  
  public static final int branotia_err_2500;
  
  public static final int branotia_err_2500_changePayPIN;
  
  public static final int branotia_err_2500_net_bank;
  
  public static final int branotia_err_2501;
  
  public static final int branotia_err_2502_01;
  
  public static final int branotia_err_2506;
  
  public static final int branotia_err_2506_cards;
  
  public static final int branotia_err_2507;
  
  public static final int branotia_err_2510;
  
  public static final int branotia_err_2510_01;
  
  public static final int branotia_err_2510_02;
  
  public static final int branotia_err_2511;
  
  public static final int branotia_err_2511_01;
  
  public static final int branotia_err_2511_net_bank;
  
  public static final int branotia_err_2513;
  
  public static final int branotia_err_2514;
  
  public static final int branotia_err_2514_card;
  
  public static final int branotia_err_2514_net_bank;
  
  public static final int branotia_err_2515;
  
  public static final int branotia_err_2516;
  
  public static final int branotia_err_2518;
  
  public static final int branotia_err_2519_change;
  
  public static final int branotia_err_2519_ftu;
  
  public static final int branotia_err_2520;
  
  public static final int branotia_err_2520_01;
  
  public static final int branotia_err_2521;
  
  /**
   * Name order, not numeric order, decides placement. branotia_err_2521_2500 (2131886491) and
   * branotia_err_2521_2501 (2131886492) follow branotia_err_2521 (2131886490) because a name that
   * is a prefix sorts before its extensions.
   */
  public static final int branotia_err_2521_2500;
  
  public static final int branotia_err_2521_2501;
  
  public static final int branotia_err_2524;
  
  public static final int branotia_err_bank_1001;
  
  public static final int branotia_error_title;
  
  public static final int branotia_failed_retry;
  
  public static final int branotia_fingerprint_description;
  
  public static final int branotia_fingerprint_not_recognized;
  
  public static final int branotia_fingerprint_success;
  
  public static final int branotia_forgot_message;
  
  public static final int branotia_forgot_message_1;
  
  public static final int branotia_forgot_message_confirm;
  
  public static final int branotia_forgot_message_credit_debit;
  
  /**
   * This is the only inline value in the forgot group. It takes 2131886504, between
   * branotia_forgot_message_credit_debit (2131886503) and branotia_forgot_pin_reason (2131886505),
   * both assigned in the static block.
   */
  public static final int branotia_forgot_pin = 2131886504;
  
  public static final int branotia_forgot_pin_reason;
  
  public static final int branotia_forgot_pin_title;
  
  public static final int branotia_fp_api_missing;
  
  public static final int branotia_fp_hardware_un_avail;
  
  public static final int branotia_fp_permission_missing;
  
  public static final int branotia_fp_toast_message;
  
  public static final int branotia_fp_un_avail;
  
  public static final int branotia_greater_int_value;
  
  public static final int branotia_hint_enter_pin = 2131886513;
  
  public static final int branotia_hint_for_lock = 2131886514;
  
  public static final int branotia_icici_imobile;
  
  public static final int branotia_incorrect_pay_pin_title;
  
  public static final int branotia_init_blocked;
  
  public static final int branotia_internal_error;
  
  public static final int branotia_internal_server_error;
  
  public static final int branotia_invalid_currency_exponent;
  
  public static final int branotia_keyguard_fp_not_enrolled;
  
  /**
   * Ordering is case-sensitive ASCII, so camel-case names sort before underscore names. For
   * example, "lblC" precedes "lbl_" because 'C' (67) is less than '_' (95). That is why the lbl
   * names run from 2131886522 here to 2131886534 before branotia_lbl_change_account takes
   * 2131886535.
   */
  public static final int branotia_lblCreatePin = 2131886522;
  
  public static final int branotia_lblCreatePinHeading;
  
  public static final int branotia_lblCreatePinHeading_no_fp;
  
  public static final int branotia_lblEnterOTP = 2131886525;
  
  public static final int branotia_lblEnterPin;
  
  public static final int branotia_lblForgotPin = 2131886527;
  
  public static final int branotia_lblIsPinAlreadySetupMsg;
  
  public static final int branotia_lblIsPinAlreadySetupMsg_fp;
  
  public static final int branotia_lblOTP;
  
  /**
   * branotia_lblOr (2131886531) comes after branotia_lblOTP (2131886530) because uppercase 'T'
   * (84) sorts below lowercase 'r' (114). A case-insensitive sort would reverse the two, and they
   * would no longer match their IDs.
   */
  public static final int branotia_lblOr = 2131886531;
  
  public static final int branotia_lblReEnterPin = 2131886532;
  
  public static final int branotia_lblResend = 2131886533;
  
  public static final int branotia_lblUseFingerPrint;
  
  public static final int branotia_lbl_change_account;
  
  public static final int branotia_lbl_change_account_desc;
  
  public static final int branotia_lbl_continue_net_bank = 2131886537;
  
  public static final int branotia_lbl_enable_fp = 2131886538;
  
  public static final int branotia_lbl_enable_fp_pay = 2131886539;
  
  public static final int branotia_lbl_fp_disabled = 2131886540;
  
  public static final int branotia_lbl_pay_bank_app;
  
  public static final int branotia_lbl_pay_use_fp;
  
  public static final int branotia_lbl_pay_use_pay_pin;
  
  /**
   * "pay_" sorts before "paym" because '_' (95) is less than 'm' (109). That places the three
   * branotia_lbl_pay_ entries (2131886541 to 2131886543) ahead of this one (2131886544).
   */
  public static final int branotia_lbl_payment_opt = 2131886544;
  
  public static final int branotia_lbl_ptr_bank;
  
  public static final int branotia_lbl_see_why = 2131886546;
  
  public static final int branotia_less_bal;
  
  public static final int branotia_less_bal_change_account;
  
  public static final int branotia_merchant_disabled;
  
  public static final int branotia_merchant_id_mismatch = 2131886550;
  
  public static final int branotia_msg_lbl;
  
  public static final int branotia_msg_toast;
  
  public static final int branotia_new_fp_lbl = 2131886553;
  
  public static final int branotia_new_fp_lbl1 = 2131886554;
  
  public static final int branotia_new_fp_lbl2 = 2131886555;
  
  public static final int branotia_new_fp_lbl3 = 2131886556;
  
  public static final int branotia_new_fp_lbl4;
  
  public static final int branotia_no_balance;
  
  public static final int branotia_not_enough_balance;
  
  public static final int branotia_ok = 2131886560;
  
  public static final int branotia_op_screen_close;
  
  public static final int branotia_operation_failed;
  
  public static final int branotia_otp_empty;
  
  public static final int branotia_otp_exceeded;
  
  public static final int branotia_otp_screen_close;
  
  public static final int branotia_pay_pin_disabled;
  
  public static final int branotia_pay_pin_setup_failed;
  
  public static final int branotia_pay_pin_verification_exceeded;
  
  public static final int branotia_pay_screen_close;
  
  public static final int branotia_payment_failed;
  
  public static final int branotia_payment_timeout;
  
  public static final int branotia_phone_change = 2131886572;
  
  public static final int branotia_phone_hash_mismatch;
  
  public static final int branotia_pin_screen_close;
  
  public static final int branotia_proceed;
  
  public static final int branotia_progress_message_1;
  
  public static final int branotia_progress_message_2;
  
  public static final int branotia_public_key_expired;
  
  public static final int branotia_reenter_new_pin = 2131886579;
  
  public static final int branotia_resend_exceeded;
  
  public static final int branotia_resend_msg;
  
  public static final int branotia_reset_image_preference;
  
  public static final int branotia_screen_close;
  
  /**
   * This inline value, 2131886584, falls between branotia_screen_close (2131886583) and
   * branotia_set_up_code_timeout (2131886585), which are assigned in the static block below.
   */
  public static final int branotia_sdk_name = 2131886584;
  
  public static final int branotia_set_up_code_timeout;
  
  public static final int branotia_success;
  
  public static final int branotia_timed_out;
  
  public static final int branotia_timeout;
  
  public static final int branotia_timestamp_old;
  
  public static final int branotia_title_disable;
  
  public static final int branotia_title_enable;
  
  public static final int branotia_to_change_pin;
  
  public static final int branotia_to_disable;
  
  public static final int branotia_to_enable;
  
  public static final int branotia_toolbar_title;
  
  public static final int branotia_toolbar_title1;
  
  public static final int branotia_try_again;
  
  public static final int branotia_txn_amount;
  
  public static final int branotia_ultra_checkout_error;
  
  public static final int branotia_unverified_customer;
  
  public static final int branotia_use_sensor;
  
  public static final int branotia_verification_exceeded;
  
  /**
   * This is the last branotia field, at 2131886603. The 173 branotia fields, starting at
   * branotia_Pin_Err1 = 2131886431, use every integer in that range exactly once, since 2131886603
   * − 2131886431 + 1 = 173. Adding a branotia entry in name order without shifting the later
   * numbers would break this one-to-one run.
   */
  public static final int branotia_zero_int_value;
  
  /**
   * This value skips 2131886604 and 2131886605 after the branotia run. No field here uses those
   * two numbers.
   */
  public static final int mk_progress_desc = 2131886606;
  
  /**
   * search_menu_title and status_bar_notification_info_overflow are 12 apart (2131886988 and
   * 2131887000). The numbers between them have no field in this class.
   */
  public static final int search_menu_title = 2131886988;
  
  public static final int status_bar_notification_info_overflow = 2131887000;
  
  static {
    // The static initializer runs once, during class initialization, before any outside code can
    // read these fields. Java requires each blank final above to be assigned exactly once on this
    // path, so leaving one out or assigning one twice is a compile error. None of these lines
    // reads another field, so their order among themselves does not change the result.
    branotia_Pin_Err1 = 2131886431;
    branotia_Pin_Err2 = 2131886432;
    branotia_Pin_Err3 = 2131886433;
    branotia_account_change = 2131886434;
    branotia_account_flagged = 2131886435;
    branotia_alert_title = 2131886436;
    branotia_balance = 2131886437;
    branotia_bank_account_id_not_found = 2131886438;
    branotia_blocked = 2131886439;
    branotia_ca_not_enough_balance = 2131886440;
    branotia_cancel = 2131886441;
    branotia_change_pin_title = 2131886445;
    branotia_close_card = 2131886447;
    branotia_close_net_bank = 2131886448;
    branotia_close_net_bank_ftu = 2131886449;
    branotia_close_net_bank_land_screen = 2131886450;
    branotia_confirm = 2131886451;
    branotia_confirm_change = 2131886452;
    branotia_confirm_disable = 2131886453;
    branotia_confirm_enable = 2131886454;
    branotia_confirm_image_reset = 2131886455;
    branotia_confirm_pay = 2131886456;
    branotia_enable_operation_deferred = 2131886458;
    // The err assignments fill 2131886463 through 2131886494 with no inline field in between.
    // Their declaration order above matches these values, so a reader can check a field against
    // its neighbours in either place.
    branotia_err_1100 = 2131886463;
    branotia_err_2003 = 2131886464;
    branotia_err_2500 = 2131886465;
    branotia_err_2500_changePayPIN = 2131886466;
    branotia_err_2500_net_bank = 2131886467;
    branotia_err_2501 = 2131886468;
    branotia_err_2502_01 = 2131886469;
    branotia_err_2506 = 2131886470;
    branotia_err_2506_cards = 2131886471;
    branotia_err_2507 = 2131886472;
    branotia_err_2510 = 2131886473;
    branotia_err_2510_01 = 2131886474;
    branotia_err_2510_02 = 2131886475;
    branotia_err_2511 = 2131886476;
    branotia_err_2511_01 = 2131886477;
    branotia_err_2511_net_bank = 2131886478;
    branotia_err_2513 = 2131886479;
    branotia_err_2514 = 2131886480;
    branotia_err_2514_card = 2131886481;
    branotia_err_2514_net_bank = 2131886482;
    branotia_err_2515 = 2131886483;
    branotia_err_2516 = 2131886484;
    branotia_err_2518 = 2131886485;
    branotia_err_2519_change = 2131886486;
    branotia_err_2519_ftu = 2131886487;
    branotia_err_2520 = 2131886488;
    branotia_err_2520_01 = 2131886489;
    branotia_err_2521 = 2131886490;
    branotia_err_2521_2500 = 2131886491;
    branotia_err_2521_2501 = 2131886492;
    branotia_err_2524 = 2131886493;
    branotia_err_bank_1001 = 2131886494;
    branotia_error_title = 2131886495;
    branotia_failed_retry = 2131886496;
    branotia_fingerprint_description = 2131886497;
    branotia_fingerprint_not_recognized = 2131886498;
    branotia_fingerprint_success = 2131886499;
    branotia_forgot_message = 2131886500;
    branotia_forgot_message_1 = 2131886501;
    branotia_forgot_message_confirm = 2131886502;
    branotia_forgot_message_credit_debit = 2131886503;
    // branotia_forgot_pin_reason and branotia_forgot_pin_title take 2131886505 and 2131886506,
    // directly after the inline branotia_forgot_pin (2131886504). Inline and static-block values
    // interleave with no gap.
    branotia_forgot_pin_reason = 2131886505;
    branotia_forgot_pin_title = 2131886506;
    branotia_fp_api_missing = 2131886507;
    branotia_fp_hardware_un_avail = 2131886508;
    branotia_fp_permission_missing = 2131886509;
    branotia_fp_toast_message = 2131886510;
    branotia_fp_un_avail = 2131886511;
    branotia_greater_int_value = 2131886512;
    branotia_icici_imobile = 2131886515;
    branotia_incorrect_pay_pin_title = 2131886516;
    branotia_init_blocked = 2131886517;
    branotia_internal_error = 2131886518;
    branotia_internal_server_error = 2131886519;
    branotia_invalid_currency_exponent = 2131886520;
    branotia_keyguard_fp_not_enrolled = 2131886521;
    branotia_lblCreatePinHeading = 2131886523;
    branotia_lblCreatePinHeading_no_fp = 2131886524;
    branotia_lblEnterPin = 2131886526;
    branotia_lblIsPinAlreadySetupMsg = 2131886528;
    branotia_lblIsPinAlreadySetupMsg_fp = 2131886529;
    branotia_lblOTP = 2131886530;
    branotia_lblUseFingerPrint = 2131886534;
    branotia_lbl_change_account = 2131886535;
    branotia_lbl_change_account_desc = 2131886536;
    branotia_lbl_pay_bank_app = 2131886541;
    branotia_lbl_pay_use_fp = 2131886542;
    branotia_lbl_pay_use_pay_pin = 2131886543;
    branotia_lbl_ptr_bank = 2131886545;
    branotia_less_bal = 2131886547;
    branotia_less_bal_change_account = 2131886548;
    branotia_merchant_disabled = 2131886549;
    branotia_msg_lbl = 2131886551;
    branotia_msg_toast = 2131886552;
    branotia_new_fp_lbl4 = 2131886557;
    branotia_no_balance = 2131886558;
    branotia_not_enough_balance = 2131886559;
    branotia_op_screen_close = 2131886561;
    branotia_operation_failed = 2131886562;
    branotia_otp_empty = 2131886563;
    branotia_otp_exceeded = 2131886564;
    branotia_otp_screen_close = 2131886565;
    branotia_pay_pin_disabled = 2131886566;
    branotia_pay_pin_setup_failed = 2131886567;
    branotia_pay_pin_verification_exceeded = 2131886568;
    branotia_pay_screen_close = 2131886569;
    branotia_payment_failed = 2131886570;
    branotia_payment_timeout = 2131886571;
    branotia_phone_hash_mismatch = 2131886573;
    branotia_pin_screen_close = 2131886574;
    branotia_proceed = 2131886575;
    branotia_progress_message_1 = 2131886576;
    branotia_progress_message_2 = 2131886577;
    branotia_public_key_expired = 2131886578;
    branotia_resend_exceeded = 2131886580;
    branotia_resend_msg = 2131886581;
    branotia_reset_image_preference = 2131886582;
    branotia_screen_close = 2131886583;
    branotia_set_up_code_timeout = 2131886585;
    branotia_success = 2131886586;
    branotia_timed_out = 2131886587;
    branotia_timeout = 2131886588;
    branotia_timestamp_old = 2131886589;
    branotia_title_disable = 2131886590;
    branotia_title_enable = 2131886591;
    branotia_to_change_pin = 2131886592;
    branotia_to_disable = 2131886593;
    branotia_to_enable = 2131886594;
    branotia_toolbar_title = 2131886595;
    branotia_toolbar_title1 = 2131886596;
    branotia_try_again = 2131886597;
    branotia_txn_amount = 2131886598;
    branotia_ultra_checkout_error = 2131886599;
    branotia_unverified_customer = 2131886600;
    branotia_use_sensor = 2131886601;
    branotia_verification_exceeded = 2131886602;
    // This is the final assignment, at the top of the branotia range. Once the block completes,
    // class initialization is done and every field keeps its value for the life of the class
    // loader.
    branotia_zero_int_value = 2131886603;
  }
}
