/*
 * Turns input text into phoneme strings, one per slice, for speech synthesis. Text is cut at
 * punctuation by inserting '|' marks, and each slice is normalized by
 * ChineseEnglishNorlizerProcess. Chinese parts are then phonemized through native frontend calls
 * on handleChinese, with GBK-encoded input, and English parts through the shared
 * EnglishPhonemizer. Each phoneme string is post-processed into a "sil ... ~" form. processChinese
 * and processEnglish each clear and refill three parallel lists (phonemes, start offsets and end
 * offsets) with one entry per slice, read through the getters. The Chinese path needs the native
 * handle that only frontendMode 0 creates.
 */
package com.huawei.hms.texttospeech.frontend.services.phonemizers;

import android.content.res.AssetManager;

import com.huawei.hms.ml.common.utils.SmartLog;
import com.huawei.hms.texttospeech.frontend.services.ChineseEnglishNorlizerProcess;
import com.huawei.hms.texttospeech.frontend.services.tools.StringReplacer;
import com.huawei.hms.texttospeech.frontend.services.tools.StringReplacerCallback;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Chinese English Phonemizer
 */
public class ChineseEnglishPhonemizer {
    /**
     * Pattern of characters that are not English letters, digits or whitespace
     */
    public static final String NOT_ENGLISH_REG = "[^a-zA-Z0-9\\s]";

    /**
     * native frontend handle
     */
    public long handleChinese = 0;

    /**
     * Model data path
     */
    public final String modelPath;

    /**
     * slice start text
     */
    public ArrayList<Integer> sliceStartText;

    /**
     * slice end text
     */
    public ArrayList<Integer> sliceEndText;

    /**
     * slice phone
     */
    public ArrayList<String> slicePhone;

    /**
     * English Phonemizer clazz
     */
    public EnglishPhonemizer englishPhonemizer;

    /**
     * EnglishNormalizer
     *
     */
    public ChineseEnglishNorlizerProcess chineseNormalizeProcess;

    /**
     * Warm-up init
     *
     * @param modelPath model data
     * @param mgr asset Manager
     * @param frontendMode native frontend is initialized only when 0
     */
    public ChineseEnglishPhonemizer(final String modelPath, AssetManager mgr, final int frontendMode) {
        // Getting the singleton loads the EnglishPhonemizer class, whose static block loads the
        // native libraries; the constructor takes no other step for that.
        this.englishPhonemizer = EnglishPhonemizer.getInstance();
        this.chineseNormalizeProcess = new ChineseEnglishNorlizerProcess(mgr);
        // The normalizer is initialized here, before processChinese or processEnglish can call its
        // process method.
        this.chineseNormalizeProcess.init();
        this.modelPath = modelPath;
        // Any mode other than 0 leaves handleChinese at 0, and chineseFrontResourceRelease then
        // treats the object as having nothing to release.
        if (frontendMode == 0) {
            this.handleChinese = ChineseEnglishPhonemizer.frontendInit(modelPath.getBytes(StandardCharsets.UTF_8));
        }
        sliceStartText = new ArrayList<Integer>();
        sliceEndText = new ArrayList<Integer>();
        slicePhone = new ArrayList<String>();
    }

    /**
     * Add Text Slice Flag to handle
     *
     * @param match match
     * @return char |
     */
    private String addTextSliceFlag(final Matcher match) {
        // Puts '|' after capture group 1. A null group gives an empty string, so that match is
        // removed. Example: after "。" the match " ”" becomes " ”|", which keeps the closing quote
        // in the preceding slice.
        final String s = match.group(1);
        if (s == null) {
            return "";
        }
        return s.concat("|");
    }

    /**
     * Add Text Slice Flag before to handle
     * 
     * @param match match
     * @return char |
     */
    private String addTextSliceFlagbefore(final Matcher match) {
        // Puts '|' before capture group 1. Any optional space in the match outside the group is
        // dropped, so "abc 中" becomes "abc|中".
        final String s = match.group(1);
        if (s == null) {
            return "";
        }
        return "|".concat(s);
    }

    /**
     * Add Text Slice Flag Repeat to handle
     *
     * @param match match
     * @return char |
     */
    private String addTextSliceFlagRepeat(final Matcher match) {
        // Group 0 is the whole match, so the punctuation and the spaces after it stay in the front
        // slice: "好， 世界" becomes "好， |世界".
        final String s = match.group(0);
        if (s == null) {
            return "";
        }
        return s.concat("|");
    }

    /**
     * contains English In Chinese
     *
     * @param str str
     * @return true contains English
     */
    private boolean containsEnglishInChinese(final String str) {
        // True if an ASCII letter appears anywhere in the string; digits and other scripts do not
        // count.
        Pattern pattern = Pattern.compile("[A-Za-z]");
        final Matcher match = pattern.matcher(str);
        return match.find();
    }

    /**
     * Returns the handle that the constructor stores in handleChinese; the model path arrives as
     * UTF-8 bytes.
     */
    public native static long frontendInit(byte[] sDeviceMode);

    /**
     * Callers use the return value as the length of the phoneme text written into output and cut
     * the decoded string to it.
     */
    public native static int frontendPeocessDoc(long handle, byte[] input, byte[] output, int[] matchIndex);

    public native static int frontendGetNormalizeRest(long handle, byte[] intputtext,
        byte[] output, int[] matchIndex);

    public native static int frontendRelease(long handle);

    /**
     * convert byte to string
     * 
     * @param bytes  input byte array
     * @return a String parsed from input byte array
     */
    public String byteArrayToStr(byte[] bytes) {
        // A null array yields null instead of a string.
        if (bytes == null) {
            return null;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * release native resource
     * 
     * @return true if released successfully
     */
    public boolean chineseFrontResourceRelease() {
        // A zero handle means no native frontend was created, so success is reported without a
        // native call.
        if (handleChinese == 0) {
            return true;
        }
        // A native return code of 0 counts as success; any other code gives false.
        final int response = ChineseEnglishPhonemizer.frontendRelease(handleChinese);
        if (response == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 
     * Phone Seq Check Normal
     * 
     * @param phoneSeq phoneSeq
     * @return result
     */
    private String phoneSeqCheckNormal(final String phoneSeq) {
        // Removes "sil", "~", whitespace and every remaining non-alphanumeric character. An empty
        // result means the slice produced only silence or separators; "sil ~" becomes "". Callers
        // then store "sil sil ~" instead.
        final String phoneSeqNolSil = phoneSeq.replaceAll("sil", "");
        final String phoneSeqNolSep = phoneSeqNolSil.replaceAll("~", "");
        final String phoneSeqNolSpace1 = phoneSeqNolSep.replaceAll("\\s", "");
        final String phoneSeqNol = phoneSeqNolSpace1.replaceAll(NOT_ENGLISH_REG, "");
        return phoneSeqNol;
    }

    /**
     * Phone Seq English Pre
     * 
     * @param phoneSeq phoneSeq
     * @return result
     */
    private String phoneSeqEnglishPre(final String phoneSeq) {
        // The leading space means every token, the first included, follows a space. The caller
        // relies on this when it puts "E" before each token. For example, "h@ loU" becomes " h
        // loU".
        final String phoneSeqResult = " " + phoneSeq;
        final String phoneSeqResult1 = phoneSeqResult.replaceAll("[^a-zA-Z0-9]+", " ");
        final String phoneSeqResult2 = phoneSeqResult1.replaceAll("\\s{2,}", " ");
        return phoneSeqResult2;
    }

    /**
     * Phone Seq Post For Chinese
     * 
     * @param phoneSeq phoneSeq
     * @return result
     */
    private String phoneSeqPostChinese(final String phoneSeq) {
        SmartLog.d("textPreprocessphone", "inputPhone : " + phoneSeq);
        final String phoneSeqResult1 = phoneSeq.replaceAll(" \\/", "");
        final String phoneSeqResult2 = phoneSeqResult1.replaceAll(" \\.", "");
        final String phoneSeqResult3 = phoneSeqResult2.replaceAll("\\./", "");
        final String phoneSeqResult4 = phoneSeqResult3.replaceAll(" \\\\", "");
        // "- " is removed before "sil " is put in front. The pau1, pau2 and pau3 variants are then
        // collapsed to plain "pau".
        final String phoneSeqResult5 = "sil " + phoneSeqResult4.replaceAll("- ", "");
        final String phoneSeqResult6 = phoneSeqResult5.replaceAll("pau1", "pau");
        final String phoneSeqResult7 = phoneSeqResult6.replaceAll("pau2", "pau");
        final String phoneSeqResult8 = phoneSeqResult7.replaceAll("pau3", "pau");
        // Example: "ni3 hao3 pau1" becomes "sil ni3 hao3 pau" through the earlier steps, stays the
        // same here, and ends as "sil ni3 hao3 pau ~".
        final String phoneSeqResult9 = phoneSeqResult8.replaceAll("[^a-zA-Z0-9]+", " ");
        SmartLog.d("textPreprocessphone", "phoneSeqResult : " + phoneSeqResult9);
        final String phoneSeqResult10 = phoneSeqResult9 + " ~";
        final String phoneSeqResult11 = phoneSeqResult10.trim();
        final String phoneSeqResult12 = phoneSeqResult11.replaceAll("\\s{2,}", " ");
        SmartLog.d("textPreprocessphone", "phoneSeqResult : " + phoneSeqResult12);
        return phoneSeqResult12;
    }

    /**
     * Phone Seq Post For Chinese Mix
     * 
     * @param phoneSeq phoneSeq
     * @return result
     */
    private String phoneSeqPostChineseMix(final String phoneSeq) {
        // Symbols become spaces first, and every "sil" from the joined sub-slices is blanked, so
        // only the outer "sil ... sil ~" remains. " sil ni3 ~ Eh EloU" ends as "sil ni3 Eh EloU
        // sil ~".
        String phoneSeqResult = phoneSeq.replaceAll("[^a-zA-Z0-9]+", " ");
        phoneSeqResult = phoneSeqResult.replaceAll("sil", " ");
        phoneSeqResult = "sil " + phoneSeqResult + " sil ~";
        phoneSeqResult = phoneSeqResult.replaceAll("pau1", "pau");
        phoneSeqResult = phoneSeqResult.replaceAll("pau2", "pau");
        phoneSeqResult = phoneSeqResult.replaceAll("pau3", "pau");
        phoneSeqResult = phoneSeqResult.replaceAll("\\s{2,}", " ");
        phoneSeqResult = phoneSeqResult.trim();
        return phoneSeqResult;
    }

    /**
     * Phone Seq Post For English
     * 
     * @param phoneSeq phoneSeq
     * @return result
     */
    private String phoneSeqPostEnglish(final String phoneSeq) {
        // Wraps the English phonemes in "sil" on both sides and turns every symbol run into one
        // space.
        String phoneSeqResult = "sil " + phoneSeq + " sil";
        phoneSeqResult = phoneSeqResult.replaceAll("\\s{2,}", " ");
        phoneSeqResult = phoneSeqResult.replaceAll("[^a-zA-Z0-9]+", " ");
        phoneSeqResult = phoneSeqResult + " ~";
        // The earlier symbol replacement can leave a trailing space before the appended " ~", so
        // spaces are collapsed again before trimming.
        phoneSeqResult = phoneSeqResult.replaceAll("\\s{2,}", " ");
        phoneSeqResult = phoneSeqResult.trim();
        return phoneSeqResult;
    }

    /**
     * Text Slice
     *
     * @param inpuText inpuText
     * @return result String
     */
    private String textSlice(final String inpuText) {
        String inpuTextNew = inpuText;
        // First pass: after commas or periods followed by a Chinese character (checked by
        // lookahead, so it is not consumed), puts '|' after the punctuation and any spaces.
        inpuTextNew =
                StringReplacer.replace(inpuTextNew, Pattern.compile("([，,.]+)(\\s{0,})(?=([\u4e00-\u9fa5]))"),
                        new StringReplacerCallback() {
                            @Override
                            public String replace(final Matcher match) {
                                return addTextSliceFlagRepeat(match);
                            }
                        });
        // Sentence-ending marks, including full-width ones, followed by a Chinese character or a
        // digit also end a slice.
        inpuTextNew =
                StringReplacer.replace(inpuTextNew,
                        Pattern.compile("([!?;。？！；…】！]+)(\\s{0,})(?=([\u4e00-\u9fa50-9]))"),
                        new StringReplacerCallback() {
                            @Override
                            public String replace(final Matcher match) {
                                return addTextSliceFlagRepeat(match);
                            }
                        });
        // Commas followed by a Latin letter end a slice.
        inpuTextNew =
                StringReplacer.replace(inpuTextNew, Pattern.compile("([，,]+)(\\s{0,})(?=[A-Za-z])"),
                        new StringReplacerCallback() {
                            @Override
                            public String replace(final Matcher match) {
                                return addTextSliceFlagRepeat(match);
                            }
                        });
        // The same sentence marks plus '、', followed by a letter or a digit, end a slice.
        inpuTextNew =
                StringReplacer.replace(inpuTextNew,
                        Pattern.compile("([!?;。？！；、…】]+)(\\s{0,})(?=[A-Za-z0-9])"),
                        new StringReplacerCallback() {
                            @Override
                            public String replace(final Matcher match) {
                                return addTextSliceFlagRepeat(match);
                            }
                        });
        // '.' counts here only with at least one whitespace before a letter. So "e.g" and "3.5"
        // stay whole, while "end. Next" splits.
        inpuTextNew =
                StringReplacer.replace(inpuTextNew,
                        Pattern.compile("([!?;。？！；、…】\\.]+)(\\s{1,})(?=[A-Za-z])"),
                        new StringReplacerCallback() {
                            @Override
                            public String replace(final Matcher match) {
                                return addTextSliceFlagRepeat(match);
                            }
                        });
        // A closing quote right after punctuation gets '|' after it, so the quote stays with the
        // sentence it closes.
        inpuTextNew =
                StringReplacer.replace(inpuTextNew,
                        Pattern.compile("(?<=[!?;。，？！；…,.】！])(\\s?[”])"), new StringReplacerCallback() {
                            @Override
                            public String replace(final Matcher match) {
                                return addTextSliceFlag(match);
                            }
                        });
        // Passes can put marks side by side, so runs of '|' are collapsed to one. This keeps split
        // from producing empty slices between marks.
        inpuTextNew = StringReplacer.replace(inpuTextNew, Pattern.compile("(\\|)+"), "|");
        return inpuTextNew;
    }

    /**
     * Text Slice Mix
     *
     * @param inpuText inpuText
     * @return result String 
     */
    private String textSliceMixChineseEnglish(final String inpuText) {
        String inpuTextNew = inpuText;
        // Splits at script boundaries inside one slice; letters next to Chinese characters get '|'
        // between them. "用Wi Fi 连接" becomes "用Wi Fi|连接" here and "用|Wi Fi|连接" after the next pass.
        // Digits are not letters, so they stay with their neighbours.
        inpuTextNew = StringReplacer.replace(inpuTextNew,
                Pattern.compile("(?<=[a-zA-Z])\\s?([\u4e00-\u9fa5])"), new StringReplacerCallback() {
                    @Override
                    public String replace(final Matcher match) {
                        return addTextSliceFlagbefore(match);
                    }
                });
        inpuTextNew = StringReplacer.replace(inpuTextNew,
                Pattern.compile("(?<=[\u4e00-\u9fa5])\\s?([a-zA-Z])"), new StringReplacerCallback() {
                    @Override
                    public String replace(final Matcher match) {
                        return addTextSliceFlagbefore(match);
                    }
                });
        inpuTextNew = StringReplacer.replace(inpuTextNew, Pattern.compile("(\\|)+"), "|");
        return inpuTextNew;
    }

    /**
     * getSliceEndText
     * 
     * @return sliceEndText
     */
    public ArrayList<Integer> getSliceEndText() {
        // Returns the live list, which the next processChinese or processEnglish call clears and
        // refills.
        return this.sliceEndText;
    }

    /**
     * getSlicePhone
     * 
     * @return slicePhone
     */
    public ArrayList<String> getSlicePhone() {
        return this.slicePhone;
    }

    /**
     * getSliceStartText
     * 
     * @return sliceStartText
     */
    public ArrayList<Integer> getSliceStartText() {
        return this.sliceStartText;
    }

    /**
     * get handle
     * 
     * @return handleChinese
     */
    public long gethandleChinese() {
        return this.handleChinese;
    }

    /**
     * Chinese processChinese
     *
     * @param frontInputTempText frontInputTempText
     * @return true if every slice was processed, false on an encoding error
     */
    public boolean processChinese(final String frontInputTempText) {
        // Pipes already in the input become spaces, so only textSlice decides where slices end.
        // Because slicing only adds '|', the slice lengths add up to the input length.
        String inputTextSlicedChinese = textSlice(frontInputTempText.replace('|', ' '));
        final String[] inputTextSlicedChineseSet = inputTextSlicedChinese.split("\\|");
        // One index array, sized to the whole input, is passed to every native call in this run.
        final int[] matchIndex = new int[frontInputTempText.length()];
        // The lists are cleared so that after the call they describe only this input.
        slicePhone.clear();
        sliceStartText.clear();
        sliceEndText.clear();
        String inputTextSeg, outStr;
        int frontRtnLen, phoneTempLen, phoneTempLen1;
        int indexStart = 0;

        byte[] oriBytes, phoneOut;
        for (String s : inputTextSlicedChineseSet) {
            inputTextSeg = s;
            final int inputTextSegLen = inputTextSeg.length();
            try {
                // The output buffer allows 10 bytes per input character plus one. It is sized from
                // the whole input, not the slice.
                final byte[] outputTemp1 = new byte[frontInputTempText.length() * 10 + 1];
                inputTextSeg = chineseNormalizeProcess.process(inputTextSeg, "chinese");
                // A slice that still holds anything other than Chinese characters, spaces or '、'
                // after normalization goes through the native normalizer. Otherwise it is used as
                // it is.
                Pattern p = Pattern.compile("([^\u4e00-\u9fa5 、]+)");
                final Matcher m = p.matcher(inputTextSeg);
                if (m.find()) {
                    oriBytes = inputTextSeg.getBytes("GBK");
                    frontRtnLen = ChineseEnglishPhonemizer.frontendGetNormalizeRest(handleChinese, oriBytes, outputTemp1, matchIndex);
                    final String strTemp5 = new String(outputTemp1, "GBK");
                    outStr = new String(strTemp5.getBytes("UTF-8"), StandardCharsets.UTF_8);
                    // The native return value is used as a character count to cut off the unused
                    // part of the buffer.
                    outStr = outStr.substring(0, frontRtnLen);
                } else {
                    outStr = inputTextSeg;
                }

                String oriText = outStr;
                // Any Latin letter left after normalization sends the slice down the mixed path,
                // which is split by script and phonemized piece by piece.
                boolean isEnglishMix = containsEnglishInChinese(oriText);
                String s1, s2, s3;
                if (isEnglishMix) {
                    oriText = textSliceMixChineseEnglish(oriText);
                    final String[] inputTextSlicedChineseSet3 = oriText.split("\\|");
                    oriText = "";
                    for (String value : inputTextSlicedChineseSet3) {
                        if (containsEnglishInChinese(value)) {
                            s1 = value + " .";
                            s2 = s1.replaceAll("[a-zA-Z0-9\\s]+", "");
                            if (s2.length() == 0) {
                                s1 = s1 + " .";
                            }
                            // English phonemes are lowercased with the root locale, so the result
                            // does not depend on the device language.
                            final String phoneSeqResult = englishPhonemizer.phonemize(s1).toLowerCase(Locale.ROOT);
                            s3 = phoneSeqEnglishPre(phoneSeqResult);
                            // Puts "E" in front of every token that follows a space: " h loU"
                            // becomes " Eh EloU".
                            s1 = s3.replaceAll("\\s(?=[A-Za-z])", " E");
                            s1 = s1 + " ";
                        } else {
                            // Chinese sub-slices go through the native frontend as GBK bytes, and
                            // the output is decoded as UTF-8.
                            phoneOut = new byte[frontInputTempText.length() * 10 + 1];
                            oriBytes = value.getBytes("GBK");
                            phoneTempLen1 = ChineseEnglishPhonemizer.frontendPeocessDoc(handleChinese, oriBytes, phoneOut, matchIndex);
                            s1 = byteArrayToStr(phoneOut).substring(0, phoneTempLen1);
                            s1 = phoneSeqPostChinese(s1);
                        }
                        // Sub-slice results are joined with spaces; phoneSeqPostChineseMix then
                        // removes their inner "sil" marks and wraps the whole string once.
                        oriText = oriText + " " + s1;
                    }

                    oriText = phoneSeqPostChineseMix(oriText);
                } else {
                    // Pure Chinese path: one native call for the whole slice, followed by the
                    // Chinese post-processing.
                    phoneOut = new byte[frontInputTempText.length() * 10 + 1];
                    oriBytes = oriText.getBytes("GBK");
                    phoneTempLen = ChineseEnglishPhonemizer.frontendPeocessDoc(handleChinese, oriBytes, phoneOut, matchIndex);
                    oriText = byteArrayToStr(phoneOut).substring(0, phoneTempLen);

                    oriText = phoneSeqPostChinese(oriText);
                }

                // A slice with no real phonemes still gets the "sil sil ~" placeholder, so all
                // three lists keep one entry per slice.
                if (phoneSeqCheckNormal(oriText).length() > 0) {
                    slicePhone.add(oriText);
                } else {
                    slicePhone.add("sil sil ~");
                }

                // Offsets use the slice length before normalization, so they point into the input
                // text. The end of one slice is the start of the next: "你好，" and "世界" give 0–3 and
                // 3–5.
                sliceStartText.add(indexStart);
                indexStart += inputTextSegLen;
                sliceEndText.add(indexStart);
            } catch (UnsupportedEncodingException e) {
                // An encoding failure stops processing. The lists keep the entries for the slices
                // already done.
                return false;
            }

        }
        return true;
    }

    /**
     * English processEnglish
     *
     * @param frontInputTempText frontInputTempText
     * @return always true
     */
    public boolean processEnglish(final String frontInputTempText) {
        // Slicing and offsets work as in processChinese, but every slice goes to the English
        // phonemizer and no native frontend call is made.
        String inputTextSlicedEnglish = textSlice(frontInputTempText.replace('|', ' '));
        final String[] inputTextSlicedEnglishSet = inputTextSlicedEnglish.split("\\|");
        slicePhone.clear();
        sliceStartText.clear();
        sliceEndText.clear();
        String s1,s2,s3;
        int indexStart = 0;

        for (String s : inputTextSlicedEnglishSet) {
            final int inputTextSegLen = s.length();
            String inputTextSeg = chineseNormalizeProcess.process(s, "english");
            String temp = inputTextSeg.replaceAll("[a-zA-Z0-9\\s]+", "");
            // A segment made only of letters, digits and whitespace gets " ." added, so "hello
            // world" is phonemized as "hello world ."; "hi!" is left unchanged.
            if (temp.length() == 0) {
                inputTextSeg = inputTextSeg + " .";
            }
            SmartLog.d("outputEnglishNor:", inputTextSeg);
            s1 = englishPhonemizer.phonemize(inputTextSeg);
            SmartLog.d("phoneSeqResult:", s1);
            s2 = phoneSeqPostEnglish(s1);
            // The cleaned copy is used only to test for real phonemes. The stored value is the
            // post-processed string, or the "sil sil ~" placeholder when nothing is left.
            s3 = phoneSeqCheckNormal(s2);
            if (s3.length() > 0) {
                slicePhone.add(s2);
            } else {
                slicePhone.add("sil sil ~");
            }
            sliceStartText.add(indexStart);
            indexStart += inputTextSegLen;
            sliceEndText.add(indexStart);
        }
        return true;
    }

}
