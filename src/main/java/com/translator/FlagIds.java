package com.translator;

import com.belvenex.learnandspeak.android2023.R;

/**
 * Flag drawables of the translation languages, taken from the generated R.
 */
public final class FlagIds {
    public static int flag_afrikaans = R.drawable.flag_afrikaans;

    public static int flag_albanian = R.drawable.flag_albanian;

    public static int flag_arabic = R.drawable.flag_arabic;

    public static int flag_belarusian = R.drawable.flag_belarusian;

    public static int flag_bengali = R.drawable.flag_bengali;

    public static int flag_bulgarian = R.drawable.flag_bulgarian;

    public static int flag_catalan = R.drawable.flag_catalan;

    public static int flag_chinese = R.drawable.flag_chinese;

    public static int flag_croatian = R.drawable.flag_croatian;

    public static int flag_czech = R.drawable.flag_czech;

    public static int flag_danish = R.drawable.flag_danish;

    public static int flag_dutch = R.drawable.flag_dutch;

    public static int flag_english_uk = R.drawable.flag_english_uk;

    public static int flag_esperanto = R.drawable.flag_esperanto;

    public static int flag_estonian = R.drawable.flag_estonian;

    public static int flag_finnish = R.drawable.flag_finnish;

    public static int flag_french = R.drawable.flag_french;

    public static int flag_galician = R.drawable.flag_galician;

    public static int flag_georgian = R.drawable.flag_georgian;

    public static int flag_german = R.drawable.flag_german;

    public static int flag_greek = R.drawable.flag_greek;

    public static int flag_gujarati = R.drawable.flag_gujarati;

    public static int flag_haitian = R.drawable.flag_haitian;

    public static int flag_hebrew = R.drawable.flag_hebrew;

    public static int flag_hungarian = R.drawable.flag_hungarian;

    public static int flag_icelandic = R.drawable.flag_icelandic;

    public static int flag_indian = R.drawable.flag_indian;

    public static int flag_indonesian = R.drawable.flag_indonesian;

    public static int flag_irish = R.drawable.flag_irish;

    public static int flag_italian = R.drawable.flag_italian;

    public static int flag_japanese = R.drawable.flag_japanese;

    public static int flag_kannada = R.drawable.flag_kannada;

    public static int flag_korean = R.drawable.flag_korean;

    public static int flag_latvian = R.drawable.flag_latvian;

    public static int flag_lithuanian = R.drawable.flag_lithuanian;

    public static int flag_macedonian = R.drawable.flag_macedonian;

    public static int flag_malay = R.drawable.flag_malay;

    public static int flag_maltese = R.drawable.flag_maltese;

    public static int flag_marathi = R.drawable.flag_marathi;

    public static int flag_norwegian = R.drawable.flag_norwegian;

    public static int flag_persian = R.drawable.flag_persian;

    public static int flag_polish = R.drawable.flag_polish;

    public static int flag_portuguese = R.drawable.flag_portuguese;

    public static int flag_romanian = R.drawable.flag_romanian;

    public static int flag_russian = R.drawable.flag_russian;

    public static int flag_slovak = R.drawable.flag_slovak;

    public static int flag_slovenian = R.drawable.flag_slovenian;

    public static int flag_spanish = R.drawable.flag_spanish;

    public static int flag_swahili = R.drawable.flag_swahili;

    public static int flag_swedish = R.drawable.flag_swedish;

    public static int flag_tagalog = R.drawable.flag_tagalog;

    public static int flag_tamil = R.drawable.flag_tamil;

    public static int flag_telugu = R.drawable.flag_telugu;

    public static int flag_thai = R.drawable.flag_thai;

    public static int flag_turkish = R.drawable.flag_turkish;

    public static int flag_ukrainian = R.drawable.flag_ukrainian;

    public static int flag_urdu = R.drawable.flag_urdu;

    public static int flag_vietnamese = R.drawable.flag_vietnamese;

    public static int flag_welsh = R.drawable.flag_welsh;
}
