package com.talletra.veltarex;

public final class R {
  private R() {
  }
}
