/*
 * Marks a Malay number token as cardinal or ordinal; the no-argument constructor makes it
 * cardinal, and the public field can be changed later.
 */
package com.huawei.texttospeech.frontend.services.tokens;

import com.huawei.texttospeech.frontend.services.tokens.entitymetaenum.number.TokenMetaNumber;

public class MalayMetaNumber implements TokenMetaNumber {

    public boolean isCardinal = true;

    @Override
    public boolean isCardinal() {
        return isCardinal;
    }

    public MalayMetaNumber(boolean isCardinal) {
        this.isCardinal = isCardinal;
    }

    public MalayMetaNumber() {
        this.isCardinal = true;
    }

}
