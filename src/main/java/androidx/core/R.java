package androidx.core;

public final class R {
   private R() {
   }

   public static final class color {
      public static final int notification_action_color_filter = 2131034250;
      public static final int notification_icon_bg_color = 2131034251;
      public static final int ripple_material_light = 2131034262;
      public static final int secondary_text_default_material_light = 2131034264;

      private color() {
      }
   }

   public static final class dimen {
      public static final int compat_button_inset_horizontal_material = 2131099746;
      public static final int compat_button_inset_vertical_material = 2131099747;
      public static final int compat_button_padding_horizontal_material = 2131099748;
      public static final int compat_button_padding_vertical_material = 2131099749;
      public static final int compat_control_corner_material = 2131099750;
      public static final int compat_notification_large_icon_max_height = 2131099751;
      public static final int compat_notification_large_icon_max_width = 2131099752;
      public static final int notification_action_icon_size = 2131099860;
      public static final int notification_action_text_size = 2131099861;
      public static final int notification_big_circle_margin = 2131099862;
      public static final int notification_content_margin_start = 2131099863;
      public static final int notification_large_icon_height = 2131099864;
      public static final int notification_large_icon_width = 2131099865;
      public static final int notification_main_column_padding_top = 2131099866;
      public static final int notification_media_narrow_margin = 2131099867;
      public static final int notification_right_icon_size = 2131099868;
      public static final int notification_right_side_padding_top = 2131099869;
      public static final int notification_small_icon_background_padding = 2131099870;
      public static final int notification_small_icon_size_as_large = 2131099871;
      public static final int notification_subtext_size = 2131099872;
      public static final int notification_top_pad = 2131099873;
      public static final int notification_top_pad_large_text = 2131099874;

      private dimen() {
      }
   }

   public static final class drawable {
      public static final int notification_action_background = 2131165387;
      public static final int notification_bg = 2131165388;
      public static final int notification_bg_low = 2131165389;
      public static final int notification_bg_low_normal = 2131165390;
      public static final int notification_bg_low_pressed = 2131165391;
      public static final int notification_bg_normal = 2131165392;
      public static final int notification_bg_normal_pressed = 2131165393;
      public static final int notification_icon_background = 2131165394;
      public static final int notification_template_icon_bg = 2131165395;
      public static final int notification_template_icon_low_bg = 2131165396;
      public static final int notification_tile_bg = 2131165397;
      public static final int notify_panel_notification_icon_bg = 2131165398;

      private drawable() {
      }
   }

   public static final class id {
      public static final int action_container = 2131230797;
      public static final int action_divider = 2131230799;
      public static final int action_image = 2131230800;
      public static final int action_text = 2131230806;
      public static final int actions = 2131230807;
      public static final int async = 2131230816;
      public static final int blocking = 2131230821;
      public static final int chronometer = 2131230838;
      public static final int forever = 2131230902;
      public static final int icon = 2131230910;
      public static final int icon_group = 2131230911;
      public static final int info = 2131230921;
      public static final int italic = 2131230924;
      public static final int line1 = 2131230937;
      public static final int line3 = 2131230938;
      public static final int normal = 2131230968;
      public static final int notification_background = 2131230969;
      public static final int notification_main_column = 2131230970;
      public static final int notification_main_column_container = 2131230971;
      public static final int right_icon = 2131230990;
      public static final int right_side = 2131230991;
      public static final int tag_transition_group = 2131231049;
      public static final int tag_unhandled_key_event_manager = 2131231050;
      public static final int tag_unhandled_key_listeners = 2131231051;
      public static final int text = 2131231052;
      public static final int text2 = 2131231053;
      public static final int time = 2131231064;
      public static final int title = 2131231065;

      private id() {
      }
   }

   public static final class integer {
      public static final int status_bar_notification_info_maxnum = 2131296272;

      private integer() {
      }
   }

   public static final class layout {
      public static final int notification_action = 2131427401;
      public static final int notification_action_tombstone = 2131427402;
      public static final int notification_template_custom_big = 2131427409;
      public static final int notification_template_icon_group = 2131427410;
      public static final int notification_template_part_chronometer = 2131427414;
      public static final int notification_template_part_time = 2131427415;

      private layout() {
      }
   }

   public static final class string {
      public static final int status_bar_notification_info_overflow = 2131558538;

      private string() {
      }
   }

   public static final class style {
      public static final int TextAppearance_Compat_Notification = 2131624227;
      public static final int TextAppearance_Compat_Notification_Info = 2131624228;
      public static final int TextAppearance_Compat_Notification_Line2 = 2131624230;
      public static final int TextAppearance_Compat_Notification_Time = 2131624233;
      public static final int TextAppearance_Compat_Notification_Title = 2131624235;
      public static final int Widget_Compat_NotificationActionContainer = 2131624403;
      public static final int Widget_Compat_NotificationActionText = 2131624404;

      private style() {
      }
   }

   public static final class styleable {
      public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 2130903079};
      public static final int ColorStateListItem_alpha = 2;
      public static final int ColorStateListItem_android_alpha = 1;
      public static final int ColorStateListItem_android_color = 0;
      public static final int[] FontFamily = new int[]{2130903272, 2130903273, 2130903274, 2130903275, 2130903276, 2130903277};
      public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130903270, 2130903278, 2130903279, 2130903280, 2130903579};
      public static final int FontFamilyFont_android_font = 0;
      public static final int FontFamilyFont_android_fontStyle = 2;
      public static final int FontFamilyFont_android_fontVariationSettings = 4;
      public static final int FontFamilyFont_android_fontWeight = 1;
      public static final int FontFamilyFont_android_ttcIndex = 3;
      public static final int FontFamilyFont_font = 5;
      public static final int FontFamilyFont_fontStyle = 6;
      public static final int FontFamilyFont_fontVariationSettings = 7;
      public static final int FontFamilyFont_fontWeight = 8;
      public static final int FontFamilyFont_ttcIndex = 9;
      public static final int FontFamily_fontProviderAuthority = 0;
      public static final int FontFamily_fontProviderCerts = 1;
      public static final int FontFamily_fontProviderFetchStrategy = 2;
      public static final int FontFamily_fontProviderFetchTimeout = 3;
      public static final int FontFamily_fontProviderPackage = 4;
      public static final int FontFamily_fontProviderQuery = 5;
      public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
      public static final int[] GradientColorItem = new int[]{16843173, 16844052};
      public static final int GradientColorItem_android_color = 0;
      public static final int GradientColorItem_android_offset = 1;
      public static final int GradientColor_android_centerColor = 7;
      public static final int GradientColor_android_centerX = 3;
      public static final int GradientColor_android_centerY = 4;
      public static final int GradientColor_android_endColor = 1;
      public static final int GradientColor_android_endX = 10;
      public static final int GradientColor_android_endY = 11;
      public static final int GradientColor_android_gradientRadius = 5;
      public static final int GradientColor_android_startColor = 0;
      public static final int GradientColor_android_startX = 8;
      public static final int GradientColor_android_startY = 9;
      public static final int GradientColor_android_tileMode = 6;
      public static final int GradientColor_android_type = 2;

      private styleable() {
      }
   }
}
