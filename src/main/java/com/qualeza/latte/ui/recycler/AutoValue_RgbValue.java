package com.qualeza.latte.ui.recycler;

import javax.annotation.processing.Generated;

@Generated("com.google.auto.value.processor.AutoValueProcessor")
final class AutoValue_RgbValue extends RgbValue {

  private final int red;

  private final int green;

  private final int blue;

  AutoValue_RgbValue(
      int red,
      int green,
      int blue) {
    this.red = red;
    this.green = green;
    this.blue = blue;
  }

  @Override
  public int red() {
    return red;
  }

  @Override
  public int green() {
    return green;
  }

  @Override
  public int blue() {
    return blue;
  }

  @Override
  public String toString() {
    return "RgbValue{"
        + "red=" + red + ", "
        + "green=" + green + ", "
        + "blue=" + blue
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RgbValue) {
      RgbValue that = (RgbValue) o;
      return this.red == that.red()
          && this.green == that.green()
          && this.blue == that.blue();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= red;
    h$ *= 1000003;
    h$ ^= green;
    h$ *= 1000003;
    h$ ^= blue;
    return h$;
  }

}
