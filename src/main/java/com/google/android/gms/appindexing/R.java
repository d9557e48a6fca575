package com.google.android.gms.appindexing;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int adSize = 0x7f040026;
    public static final int adSizes = 0x7f040027;
    public static final int adUnitId = 0x7f040028;
    public static final int circleCrop = 0x7f0400c3;
    public static final int imageAspectRatio = 0x7f040212;
    public static final int imageAspectRatioAdjust = 0x7f040213;
  }

  public static final class drawable {
    private drawable() {}

    public static final int common_full_open_on_phone = 0x7f080084;
  }

  public static final class id {
    private id() {}

    public static final int adjust_height = 0x7f0a0061;
    public static final int adjust_width = 0x7f0a0062;
    public static final int none = 0x7f0a038a;
    public static final int normal = 0x7f0a038b;
    public static final int slide = 0x7f0a0505;
    public static final int test = 0x7f0a0586;
    public static final int wrap_content = 0x7f0a06a5;
  }

  public static final class integer {
    private integer() {}

    public static final int google_play_services_version = 0x7f0b0008;
  }

  public static final class string {
    private string() {}

    public static final int accept = 0x7f12002b;
    public static final int common_google_play_services_enable_button = 0x7f1200b7;
    public static final int common_google_play_services_enable_text = 0x7f1200b8;
    public static final int common_google_play_services_enable_title = 0x7f1200b9;
    public static final int common_google_play_services_install_button = 0x7f1200ba;
    public static final int common_google_play_services_install_title = 0x7f1200bc;
    public static final int common_google_play_services_notification_ticker = 0x7f1200be;
    public static final int common_google_play_services_unknown_issue = 0x7f1200bf;
    public static final int common_google_play_services_unsupported_text = 0x7f1200c0;
    public static final int common_google_play_services_update_button = 0x7f1200c1;
    public static final int common_google_play_services_update_text = 0x7f1200c2;
    public static final int common_google_play_services_update_title = 0x7f1200c3;
    public static final int common_google_play_services_updating_text = 0x7f1200c4;
    public static final int common_open_on_phone = 0x7f1200c6;
    public static final int common_signin_button_text = 0x7f1200c7;
    public static final int common_signin_button_text_long = 0x7f1200c8;
  }

  public static final class style {
    private style() {}

    public static final int Theme_IAPTheme = 0x7f130277;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] AdsAttrs = {
      0x7f040026, 0x7f040027, 0x7f040028
    };
    public static final int AdsAttrs_adSize = 0;
    public static final int AdsAttrs_adSizes = 1;
    public static final int AdsAttrs_adUnitId = 2;
    public static final int[] LoadingImageView = {
      0x7f0400c3, 0x7f040212, 0x7f040213
    };
    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
  }
}
