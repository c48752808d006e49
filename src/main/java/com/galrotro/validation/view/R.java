package com.galrotro.validation.view;

public final class R {
  private R() {
  }

  public static final class plurals {
    public static int input_fixed_size_validation_failure_message = 2131951633;

    private plurals() {
    }
  }

  public static final class string {
    public static int input_required_validation_failure_message = 2132084549;
    public static int input_whole_number_validation_failure_message = 2132084550;

    private string() {
    }
  }
}
