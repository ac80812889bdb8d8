package com.valnelio.service.type;

import org.apache.thrift.TEnum;

public enum NPExerciseTypeEnum implements TEnum {
  Choice(0),
  FillBlankExercise(1),
  SubjectiveExercise(2),
  DynamicExercise(3),
  ComputeExercise(4),
  ProgramExercise(5),
  JudgmentExercise(6),
  ChoiceFillBlankExercise(7),
  LargeFillBlankExercise(8),
  LargeChoiceFillBlankExercise(9),
  MatchFillBlankExercise(10),
  MatchParagraphExercise(11);

  private final int value;

  private NPExerciseTypeEnum(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static NPExerciseTypeEnum findByValue(int value) { 
    switch (value) {
      case 0:
        return Choice;
      case 1:
        return FillBlankExercise;
      case 2:
        return SubjectiveExercise;
      case 3:
        return DynamicExercise;
      case 4:
        return ComputeExercise;
      case 5:
        return ProgramExercise;
      case 6:
        return JudgmentExercise;
      case 7:
        return ChoiceFillBlankExercise;
      case 8:
        return LargeFillBlankExercise;
      case 9:
        return LargeChoiceFillBlankExercise;
      case 10:
        return MatchFillBlankExercise;
      case 11:
        return MatchParagraphExercise;
      default:
        return null;
    }
  }
}
