/*
 * Maps a count to a grammatical number: only 1 and -1 give SINGULAR, and every other value,
 * including 0, gives PLURAL.
 */
package com.huawei.texttospeech.frontend.services.tokens.gramcategoryenum.gramnumber;

public enum GramNumberEuropean implements GramNumberAbstract {
    SINGULAR,
    PLURAL;

    /**
     * Widens the int to Long so both overloads share one rule; for example, 2 gives PLURAL and -1
     * gives SINGULAR.
     */
    public static GramNumberEuropean fromInteger(int x){
        return fromInteger(Long.valueOf(x));
    }

    public static GramNumberEuropean fromInteger(Long x){
        if(x==1||x==-1){
            return SINGULAR;
        }else {
            return PLURAL;
        }
    }
}
