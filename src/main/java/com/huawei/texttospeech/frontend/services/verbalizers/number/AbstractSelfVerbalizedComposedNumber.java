/*
 * Marks composed numbers that produce their own reading without outside context, so the
 * meta-taking verbalize simply delegates to the subclass's no-argument form.
 */
package com.huawei.texttospeech.frontend.services.verbalizers.number;

import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;
import com.huawei.texttospeech.frontend.services.verbalizers.SelfVerbalizedEntity;

public abstract class AbstractSelfVerbalizedComposedNumber
    extends ComposedNumber
    implements SelfVerbalizedEntity {
  public AbstractSelfVerbalizedComposedNumber(String integerPart) {
    super(integerPart);
  }

  public AbstractSelfVerbalizedComposedNumber(String integerPart, String fractionalPart) {
    super(integerPart, fractionalPart);
  }

  /**
   * The TokenMetaNumber argument is never read, so any value passed here, null included, leaves
   * the result unchanged.
   */
  @Override
  public String verbalize(TokenMetaNumber tokenMetaNumber) {
    return verbalize();
  }
}
