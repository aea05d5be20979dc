package com.veltarex.oaid;

public final class R {
  private R() {
  }

  public static final class attr {
    private attr() {
    }

    public static final int icon = 0x7f030006;
    public static final int title = 0x7f03000a;
  }

  public static final class id {
    private id() {
    }

    public static final int line1 = 0x7f05005d;
  }

  public static final class string {
    private string() {
    }

    public static final int app_name = 0x7f080000;
  }
}
