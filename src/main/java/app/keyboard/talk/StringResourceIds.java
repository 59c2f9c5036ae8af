package app.keyboard.talk;

/**
 * Every field here is public static but not final, so none is a compile-time constant. None can be
 * used as a case label in a switch, and other classes read the field's current value at run time
 * rather than a copy fixed when they were compiled. An assignment to any field changes what every
 * later reader sees.
 */
public final class StringResourceIds {

    /**
     * Values in this ai_ group rise in declaration order but are not contiguous.
     * ai_error_initializing_synthesizer is 2132017256 and the next field is 2132017261. A loop
     * over a value range from the first to the last would hit values that match no field here.
     */
    public static int ai_copied_to_clipboard = 2132017253;
    public static int ai_error = 2132017254;
    public static int ai_error_empty_message = 2132017255;
    public static int ai_error_initializing_synthesizer = 2132017256;
    public static int ai_max_character_count_exceeded = 2132017261;
    public static int ai_premium = 2132017263;
    public static int ai_premium_error = 2132017264;
    public static int ai_report = 2132017265;
    public static int ai_speak = 2132017266;
    public static int ai_speaking_empty_message = 2132017268;
    public static int ai_speech_to_recognize_error = 2132017269;
    public static int ai_translate_error = 2132017270;
    public static int ai_typing = 2132017271;
    public static int ai_unlock_premium_desc = 2132017272;
    public static int ai_unlock_premium_maybe_later = 2132017273;
    public static int ai_unlock_premium_title = 2132017274;
    public static int ai_very_busy = 2132017275;
    public static int ai_welcoming_message = 2132017276;
    /**
     * before_you_go and the chat_ values sit between the assistant name block and the lesson
     * groups in value order. The declaration order here sorts the names alphabetically but groups
     * nothing by value, so moving a line does not change any value.
     */
    public static int before_you_go = 2132017346;
    public static int chat_cancel = 2132017394;
    public static int chat_edittext_hint = 2132017395;
    public static int chat_keyboard = 2132017396;
    /**
     * it_was_okey, loved_it and not_great are 2132017760, 2132017832 and 2132018075. They are far
     * apart, so they cannot be taken as a small consecutive range. Their text order does not match
     * the sense of the labels either, so map a rating to its label by name.
     */
    public static int it_was_okey = 2132017760;
    public static int loved_it = 2132017832;
    public static int not_great = 2132018075;
    public static int page_close_soon = 2132018173;
    /**
     * In this practice group the values run 2132018427 to 2132018431 without gaps, then jump to
     * 2132018433 for practice_you. No shown field has the value in between.
     */
    public static int practice_friend_1 = 2132018427;
    public static int practice_friend_2 = 2132018428;
    public static int practice_goal = 2132018429;
    public static int practice_scenario = 2132018430;
    public static int practice_start = 2132018431;
    public static int practice_you = 2132018433;
    public static int thank_you_for_your_feedback = 2132018571;
    /**
     * The numeric suffix of these names does not follow the value order. The values rise in the
     * text order of the full names, so _1, _10 through _19, _2, _20 and so on. For example, _1 is
     * 2132017303, _10 is 2132017304 and _2 is 2132017314. Adding 1 to one entry's value gives the
     * next name in text order, not the next number. There are 36 entries, the same as the number
     * of five-field lesson groups that start with job_interviews.
     */
    public static int assistant_name_1 = 2132017303;
    public static int assistant_name_2 = 2132017314;
    public static int assistant_name_3 = 2132017325;
    public static int assistant_name_4 = 2132017333;
    public static int assistant_name_5 = 2132017334;
    public static int assistant_name_6 = 2132017335;
    public static int assistant_name_7 = 2132017336;
    public static int assistant_name_8 = 2132017337;
    public static int assistant_name_9 = 2132017338;
    public static int assistant_name_10 = 2132017304;
    public static int assistant_name_11 = 2132017305;
    public static int assistant_name_12 = 2132017306;
    public static int assistant_name_13 = 2132017307;
    public static int assistant_name_14 = 2132017308;
    public static int assistant_name_15 = 2132017309;
    public static int assistant_name_16 = 2132017310;
    public static int assistant_name_17 = 2132017311;
    public static int assistant_name_18 = 2132017312;
    public static int assistant_name_19 = 2132017313;
    public static int assistant_name_20 = 2132017315;
    public static int assistant_name_21 = 2132017316;
    public static int assistant_name_22 = 2132017317;
    public static int assistant_name_23 = 2132017318;
    public static int assistant_name_24 = 2132017319;
    public static int assistant_name_25 = 2132017320;
    public static int assistant_name_26 = 2132017321;
    public static int assistant_name_27 = 2132017322;
    public static int assistant_name_28 = 2132017323;
    public static int assistant_name_29 = 2132017324;
    public static int assistant_name_30 = 2132017326;
    public static int assistant_name_31 = 2132017327;
    public static int assistant_name_32 = 2132017328;
    public static int assistant_name_33 = 2132017329;
    public static int assistant_name_34 = 2132017330;
    public static int assistant_name_35 = 2132017331;
    public static int assistant_name_36 = 2132017332;
    /**
     * Each lesson group has five fields: assistant_name, lesson_name, lesson_desc, lesson_title
     * and welcoming_message. They are declared in that order, but their values rise in text order:
     * assistant_name, lesson_desc, lesson_name, lesson_title, then welcoming_message. Here
     * assistant_name is 2132017763, desc is 2132017764, name is 2132017765, title is 2132017766
     * and the welcoming message is 2132017767. So lesson_desc is one less than lesson_name even
     * though it is declared after it. Never derive one field of a group from another by offset
     * from the declaration order.
     */
    public static int job_interviews_assistant_name = 2132017763;
    public static int job_interviews_lesson_name = 2132017765;
    public static int job_interviews_lesson_desc = 2132017764;
    public static int job_interviews_lesson_title = 2132017766;
    public static int job_interviews_welcoming_message = 2132017767;
    /**
     * Lesson groups are not declared in value order. Technology values sit near 2132018562, right
     * after job_interviews near 2132017763, and environment follows near 2132017502. No range of
     * values bounds the set of lesson groups, so listing lessons has to go through the named
     * fields.
     */
    public static int technology_assistant_name = 2132018562;
    public static int technology_lesson_name = 2132018564;
    public static int technology_lesson_desc = 2132018563;
    public static int technology_lesson_title = 2132018565;
    public static int technology_welcoming_message = 2132018566;
    public static int environment_assistant_name = 2132017502;
    public static int environment_lesson_name = 2132017504;
    public static int environment_lesson_desc = 2132017503;
    public static int environment_lesson_title = 2132017505;
    public static int environment_welcoming_message = 2132017506;
    public static int talking_about_weather_assistant_name = 2132018552;
    public static int talking_about_weather_lesson_name = 2132018554;
    public static int talking_about_weather_lesson_desc = 2132018553;
    public static int talking_about_weather_lesson_title = 2132018555;
    public static int talking_about_weather_welcoming_message = 2132018556;
    public static int staying_at_hotel_assistant_name = 2132018524;
    public static int staying_at_hotel_lesson_name = 2132018526;
    public static int staying_at_hotel_lesson_desc = 2132018525;
    public static int staying_at_hotel_lesson_title = 2132018527;
    public static int staying_at_hotel_welcoming_message = 2132018528;
    public static int philosophy_assistant_name = 2132018180;
    public static int philosophy_lesson_name = 2132018182;
    public static int philosophy_lesson_desc = 2132018181;
    public static int philosophy_lesson_title = 2132018183;
    public static int philosophy_welcoming_message = 2132018184;
    public static int living_abroad_assistant_name = 2132017821;
    public static int living_abroad_lesson_name = 2132017823;
    public static int living_abroad_lesson_desc = 2132017822;
    public static int living_abroad_lesson_title = 2132017824;
    public static int living_abroad_welcoming_message = 2132017825;
    public static int directions_assistant_name = 2132017460;
    public static int directions_lesson_name = 2132017462;
    public static int directions_lesson_desc = 2132017461;
    public static int directions_lesson_title = 2132017463;
    public static int directions_welcoming_message = 2132017464;
    public static int expressing_simple_feelings_assistant_name = 2132017582;
    public static int expressing_simple_feelings_lesson_name = 2132017584;
    public static int expressing_simple_feelings_lesson_desc = 2132017583;
    public static int expressing_simple_feelings_lesson_title = 2132017585;
    public static int expressing_simple_feelings_welcoming_message = 2132017586;
    public static int debating_assistant_name = 2132017441;
    public static int debating_lesson_name = 2132017443;
    public static int debating_lesson_desc = 2132017442;
    public static int debating_lesson_title = 2132017444;
    public static int debating_welcoming_message = 2132017445;
    public static int holidays_assistant_name = 2132017719;
    public static int holidays_lesson_name = 2132017721;
    public static int holidays_lesson_desc = 2132017720;
    public static int holidays_lesson_title = 2132017722;
    public static int holidays_welcoming_message = 2132017723;
    public static int economy_assistant_name = 2132017490;
    public static int economy_lesson_name = 2132017492;
    public static int economy_lesson_desc = 2132017491;
    public static int economy_lesson_title = 2132017493;
    public static int economy_welcoming_message = 2132017494;
    public static int hobbies_assistant_name = 2132017714;
    public static int hobbies_lesson_name = 2132017716;
    public static int hobbies_lesson_desc = 2132017715;
    public static int hobbies_lesson_title = 2132017717;
    public static int hobbies_welcoming_message = 2132017718;
    public static int making_plans_assistant_name = 2132017912;
    public static int making_plans_lesson_name = 2132017914;
    public static int making_plans_lesson_desc = 2132017913;
    public static int making_plans_lesson_title = 2132017915;
    public static int making_plans_welcoming_message = 2132017916;
    public static int food_drinks_assistant_name = 2132017597;
    public static int food_drinks_lesson_name = 2132017599;
    public static int food_drinks_lesson_desc = 2132017598;
    public static int food_drinks_lesson_title = 2132017600;
    public static int food_drinks_welcoming_message = 2132017601;
    public static int education_system_assistant_name = 2132017495;
    public static int education_system_lesson_name = 2132017497;
    public static int education_system_lesson_desc = 2132017496;
    public static int education_system_lesson_title = 2132017498;
    public static int education_system_welcoming_message = 2132017499;
    public static int greetings_introductions_assistant_name = 2132017618;
    public static int greetings_introductions_lesson_name = 2132017620;
    public static int greetings_introductions_lesson_desc = 2132017619;
    public static int greetings_introductions_lesson_title = 2132017621;
    public static int greetings_introductions_welcoming_message = 2132017622;
    public static int moving_assistant_name = 2132017994;
    public static int moving_lesson_name = 2132017996;
    public static int moving_lesson_desc = 2132017995;
    public static int moving_lesson_title = 2132017997;
    public static int moving_welcoming_message = 2132017998;
    public static int legal_rights_assistant_name = 2132017802;
    public static int legal_rights_lesson_name = 2132017804;
    public static int legal_rights_lesson_desc = 2132017803;
    public static int legal_rights_lesson_title = 2132017805;
    public static int legal_rights_welcoming_message = 2132017806;
    public static int eating_at_restaurant_assistant_name = 2132017485;
    public static int eating_at_restaurant_lesson_name = 2132017487;
    public static int eating_at_restaurant_lesson_desc = 2132017486;
    public static int eating_at_restaurant_lesson_title = 2132017488;
    public static int eating_at_restaurant_welcoming_message = 2132017489;
    public static int friendship_assistant_name = 2132017603;
    public static int friendship_lesson_name = 2132017605;
    public static int friendship_lesson_desc = 2132017604;
    public static int friendship_lesson_title = 2132017606;
    public static int friendship_welcoming_message = 2132017607;
    public static int home_rooms_furniture_assistant_name = 2132017725;
    public static int home_rooms_furniture_lesson_name = 2132017727;
    public static int home_rooms_furniture_lesson_desc = 2132017726;
    public static int home_rooms_furniture_lesson_title = 2132017728;
    public static int home_rooms_furniture_welcoming_message = 2132017729;
    public static int on_vacation_assistant_name = 2132018104;
    public static int on_vacation_lesson_name = 2132018106;
    public static int on_vacation_lesson_desc = 2132018105;
    public static int on_vacation_lesson_title = 2132018107;
    public static int on_vacation_welcoming_message = 2132018108;
    public static int current_events_assistant_name = 2132017428;
    public static int current_events_lesson_name = 2132017430;
    public static int current_events_lesson_desc = 2132017429;
    public static int current_events_lesson_title = 2132017431;
    public static int current_events_welcoming_message = 2132017432;
    public static int career_goals_assistant_name = 2132017382;
    public static int career_goals_lesson_name = 2132017384;
    public static int career_goals_lesson_desc = 2132017383;
    public static int career_goals_lesson_title = 2132017385;
    public static int career_goals_welcoming_message = 2132017386;
    public static int talking_about_yourself_assistant_name = 2132018557;
    public static int talking_about_yourself_lesson_name = 2132018559;
    public static int talking_about_yourself_lesson_desc = 2132018558;
    public static int talking_about_yourself_lesson_title = 2132018560;
    public static int talking_about_yourself_welcoming_message = 2132018561;
    public static int basic_phone_conversation_assistant_name = 2132017341;
    public static int basic_phone_conversation_lesson_name = 2132017343;
    public static int basic_phone_conversation_lesson_desc = 2132017342;
    public static int basic_phone_conversation_lesson_title = 2132017344;
    public static int basic_phone_conversation_welcoming_message = 2132017345;
    public static int talking_about_the_past_assistant_name = 2132018547;
    public static int talking_about_the_past_lesson_name = 2132018549;
    public static int talking_about_the_past_lesson_desc = 2132018548;
    public static int talking_about_the_past_lesson_title = 2132018550;
    public static int talking_about_the_past_welcoming_message = 2132018551;
    public static int describing_your_family_assistant_name = 2132017450;
    public static int describing_your_family_lesson_name = 2132017452;
    public static int describing_your_family_lesson_desc = 2132017451;
    public static int describing_your_family_lesson_title = 2132017453;
    public static int describing_your_family_welcoming_message = 2132017454;
    public static int health_problems_assistant_name = 2132017623;
    public static int health_problems_lesson_name = 2132017625;
    public static int health_problems_lesson_desc = 2132017624;
    public static int health_problems_lesson_title = 2132017626;
    public static int health_problems_welcoming_message = 2132017627;
    public static int shopping_asking_prices_assistant_name = 2132018480;
    public static int shopping_asking_prices_lesson_name = 2132018482;
    public static int shopping_asking_prices_lesson_desc = 2132018481;
    public static int shopping_asking_prices_lesson_title = 2132018483;
    public static int shopping_asking_prices_welcoming_message = 2132018484;
    public static int transportation_assistant_name = 2132018719;
    public static int transportation_lesson_name = 2132018721;
    public static int transportation_lesson_desc = 2132018720;
    public static int transportation_lesson_title = 2132018722;
    public static int transportation_welcoming_message = 2132018723;
    public static int talking_about_movies_assistant_name = 2132018542;
    public static int talking_about_movies_lesson_name = 2132018544;
    public static int talking_about_movies_lesson_desc = 2132018543;
    public static int talking_about_movies_lesson_title = 2132018545;
    public static int talking_about_movies_welcoming_message = 2132018546;
    public static int art_literature_assistant_name = 2132017298;
    public static int art_literature_lesson_name = 2132017300;
    public static int art_literature_lesson_desc = 2132017299;
    public static int art_literature_lesson_title = 2132017301;
    public static int art_literature_welcoming_message = 2132017302;
    public static int problem_solving_assistant_name = 2132018440;
    public static int problem_solving_lesson_name = 2132018442;
    public static int problem_solving_lesson_desc = 2132018441;
    public static int problem_solving_lesson_title = 2132018443;
    public static int problem_solving_welcoming_message = 2132018444;
    /**
     * These daily_routines lesson fields are a separate set from
     * practice_assistant_talking_daily_routines_* further down. The same holds for technology
     * against practice_assistant_talking_about_technology_*. Each pair shares a topic but has
     * distinct values, so switching between the lesson form and the practice form needs a lookup
     * by name.
     */
    public static int daily_routines_assistant_name = 2132017436;
    public static int daily_routines_lesson_name = 2132017438;
    public static int daily_routines_lesson_desc = 2132017437;
    public static int daily_routines_lesson_title = 2132017439;
    public static int daily_routines_welcoming_message = 2132017440;
    /**
     * This set has the same text-ordered numbering as assistant_name_*. For example, _1 is
     * 2132018285, _10 is 2132018286, _3 is 2132018307, _30 is 2132018308 and _4 is 2132018309.
     * Pick an entry by its name, never by offset from _1. There are 30 entries here, against 36 in
     * assistant_name_*, so one index cannot cover both sets above 30. The whole numbered block
     * falls between the meeting_someone_new and ordering_food scenario values.
     */
    public static int practice_assistant_name_1 = 2132018285;
    public static int practice_assistant_name_2 = 2132018296;
    public static int practice_assistant_name_3 = 2132018307;
    public static int practice_assistant_name_4 = 2132018309;
    public static int practice_assistant_name_5 = 2132018310;
    public static int practice_assistant_name_6 = 2132018311;
    public static int practice_assistant_name_7 = 2132018312;
    public static int practice_assistant_name_8 = 2132018313;
    public static int practice_assistant_name_9 = 2132018314;
    public static int practice_assistant_name_10 = 2132018286;
    public static int practice_assistant_name_11 = 2132018287;
    public static int practice_assistant_name_12 = 2132018288;
    public static int practice_assistant_name_13 = 2132018289;
    public static int practice_assistant_name_14 = 2132018290;
    public static int practice_assistant_name_15 = 2132018291;
    public static int practice_assistant_name_16 = 2132018292;
    public static int practice_assistant_name_17 = 2132018293;
    public static int practice_assistant_name_18 = 2132018294;
    public static int practice_assistant_name_19 = 2132018295;
    public static int practice_assistant_name_20 = 2132018297;
    public static int practice_assistant_name_21 = 2132018298;
    public static int practice_assistant_name_22 = 2132018299;
    public static int practice_assistant_name_23 = 2132018300;
    public static int practice_assistant_name_24 = 2132018301;
    public static int practice_assistant_name_25 = 2132018302;
    public static int practice_assistant_name_26 = 2132018303;
    public static int practice_assistant_name_27 = 2132018304;
    public static int practice_assistant_name_28 = 2132018305;
    public static int practice_assistant_name_29 = 2132018306;
    public static int practice_assistant_name_30 = 2132018308;
    /**
     * Each practice scenario below has exactly seven fields: assistant_name, goal_1, goal_2,
     * goal_3, scenario, title and welcoming_message. Their values are consecutive in that order.
     * For this scenario they run from 2132018187 to 2132018193. Every shown scenario has exactly
     * three goals, so code that lists goals per scenario must stop at goal_3. There are 30 such
     * blocks.
     */
    public static int practice_assistant_asking_about_someone_health_assistant_name = 2132018187;
    public static int practice_assistant_asking_about_someone_health_goal_1 = 2132018188;
    public static int practice_assistant_asking_about_someone_health_goal_2 = 2132018189;
    public static int practice_assistant_asking_about_someone_health_goal_3 = 2132018190;
    public static int practice_assistant_asking_about_someone_health_scenario = 2132018191;
    public static int practice_assistant_asking_about_someone_health_title = 2132018192;
    public static int practice_assistant_asking_about_someone_health_welcoming_message = 2132018193;
    public static int practice_assistant_asking_for_directions_assistant_name = 2132018194;
    public static int practice_assistant_asking_for_directions_goal_1 = 2132018195;
    public static int practice_assistant_asking_for_directions_goal_2 = 2132018196;
    public static int practice_assistant_asking_for_directions_goal_3 = 2132018197;
    public static int practice_assistant_asking_for_directions_scenario = 2132018198;
    public static int practice_assistant_asking_for_directions_title = 2132018199;
    public static int practice_assistant_asking_for_directions_welcoming_message = 2132018200;
    public static int practice_assistant_asking_for_help_in_store_assistant_name = 2132018201;
    public static int practice_assistant_asking_for_help_in_store_goal_1 = 2132018202;
    public static int practice_assistant_asking_for_help_in_store_goal_2 = 2132018203;
    public static int practice_assistant_asking_for_help_in_store_goal_3 = 2132018204;
    public static int practice_assistant_asking_for_help_in_store_scenario = 2132018205;
    public static int practice_assistant_asking_for_help_in_store_title = 2132018206;
    public static int practice_assistant_asking_for_help_in_store_welcoming_message = 2132018207;
    public static int practice_assistant_booking_hotel_room_assistant_name = 2132018208;
    public static int practice_assistant_booking_hotel_room_goal_1 = 2132018209;
    public static int practice_assistant_booking_hotel_room_goal_2 = 2132018210;
    public static int practice_assistant_booking_hotel_room_goal_3 = 2132018211;
    public static int practice_assistant_booking_hotel_room_scenario = 2132018212;
    public static int practice_assistant_booking_hotel_room_title = 2132018213;
    public static int practice_assistant_booking_hotel_room_welcoming_message = 2132018214;
    public static int practice_assistant_describing_your_home_assistant_name = 2132018215;
    public static int practice_assistant_describing_your_home_goal_1 = 2132018216;
    public static int practice_assistant_describing_your_home_goal_2 = 2132018217;
    public static int practice_assistant_describing_your_home_goal_3 = 2132018218;
    public static int practice_assistant_describing_your_home_scenario = 2132018219;
    public static int practice_assistant_describing_your_home_title = 2132018220;
    public static int practice_assistant_describing_your_home_welcoming_message = 2132018221;
    public static int practice_assistant_discussing_music_preferences_assistant_name = 2132018222;
    public static int practice_assistant_discussing_music_preferences_goal_1 = 2132018223;
    public static int practice_assistant_discussing_music_preferences_goal_2 = 2132018224;
    public static int practice_assistant_discussing_music_preferences_goal_3 = 2132018225;
    public static int practice_assistant_discussing_music_preferences_scenario = 2132018226;
    public static int practice_assistant_discussing_music_preferences_title = 2132018227;
    public static int practice_assistant_discussing_music_preferences_welcoming_message = 2132018228;
    public static int practice_assistant_discussing_new_events_assistant_name = 2132018229;
    public static int practice_assistant_discussing_new_events_goal_1 = 2132018230;
    public static int practice_assistant_discussing_new_events_goal_2 = 2132018231;
    public static int practice_assistant_discussing_new_events_goal_3 = 2132018232;
    public static int practice_assistant_discussing_new_events_scenario = 2132018233;
    public static int practice_assistant_discussing_new_events_title = 2132018234;
    public static int practice_assistant_discussing_new_events_welcoming_message = 2132018235;
    public static int practice_assistant_discussing_weather_assistant_name = 2132018236;
    public static int practice_assistant_discussing_weather_goal_1 = 2132018237;
    public static int practice_assistant_discussing_weather_goal_2 = 2132018238;
    public static int practice_assistant_discussing_weather_goal_3 = 2132018239;
    public static int practice_assistant_discussing_weather_scenario = 2132018240;
    public static int practice_assistant_discussing_weather_title = 2132018241;
    public static int practice_assistant_discussing_weather_welcoming_message = 2132018242;
    public static int practice_assistant_expressing_feelings_emotions_assistant_name = 2132018243;
    public static int practice_assistant_expressing_feelings_emotions_goal_1 = 2132018244;
    public static int practice_assistant_expressing_feelings_emotions_goal_2 = 2132018245;
    public static int practice_assistant_expressing_feelings_emotions_goal_3 = 2132018246;
    public static int practice_assistant_expressing_feelings_emotions_scenario = 2132018247;
    public static int practice_assistant_expressing_feelings_emotions_title = 2132018248;
    public static int practice_assistant_expressing_feelings_emotions_welcoming_message = 2132018249;
    public static int practice_assistant_giving_and_receiving_advice_assistant_name = 2132018250;
    public static int practice_assistant_giving_and_receiving_advice_goal_1 = 2132018251;
    public static int practice_assistant_giving_and_receiving_advice_goal_2 = 2132018252;
    public static int practice_assistant_giving_and_receiving_advice_goal_3 = 2132018253;
    public static int practice_assistant_giving_and_receiving_advice_scenario = 2132018254;
    public static int practice_assistant_giving_and_receiving_advice_title = 2132018255;
    public static int practice_assistant_giving_and_receiving_advice_welcoming_message = 2132018256;
    public static int practice_assistant_giving_compliments_assistant_name = 2132018257;
    public static int practice_assistant_giving_compliments_goal_1 = 2132018258;
    public static int practice_assistant_giving_compliments_goal_2 = 2132018259;
    public static int practice_assistant_giving_compliments_goal_3 = 2132018260;
    public static int practice_assistant_giving_compliments_scenario = 2132018261;
    public static int practice_assistant_giving_compliments_title = 2132018262;
    public static int practice_assistant_giving_compliments_welcoming_message = 2132018263;
    public static int practice_assistant_making_plans_with_friends_assistant_name = 2132018264;
    public static int practice_assistant_making_plans_with_friends_goal_1 = 2132018265;
    public static int practice_assistant_making_plans_with_friends_goal_2 = 2132018266;
    public static int practice_assistant_making_plans_with_friends_goal_3 = 2132018267;
    public static int practice_assistant_making_plans_with_friends_scenario = 2132018268;
    public static int practice_assistant_making_plans_with_friends_title = 2132018269;
    public static int practice_assistant_making_plans_with_friends_welcoming_message = 2132018270;
    public static int practice_assistant_making_small_talk_assistant_name = 2132018271;
    public static int practice_assistant_making_small_talk_goal_1 = 2132018272;
    public static int practice_assistant_making_small_talk_goal_2 = 2132018273;
    public static int practice_assistant_making_small_talk_goal_3 = 2132018274;
    public static int practice_assistant_making_small_talk_scenario = 2132018275;
    public static int practice_assistant_making_small_talk_title = 2132018276;
    public static int practice_assistant_making_small_talk_welcoming_message = 2132018277;
    public static int practice_assistant_meeting_someone_new_assistant_name = 2132018278;
    public static int practice_assistant_meeting_someone_new_goal_1 = 2132018279;
    public static int practice_assistant_meeting_someone_new_goal_2 = 2132018280;
    public static int practice_assistant_meeting_someone_new_goal_3 = 2132018281;
    public static int practice_assistant_meeting_someone_new_scenario = 2132018282;
    public static int practice_assistant_meeting_someone_new_title = 2132018283;
    public static int practice_assistant_meeting_someone_new_welcoming_message = 2132018284;
    public static int practice_assistant_ordering_food_assistant_name = 2132018315;
    public static int practice_assistant_ordering_food_goal_1 = 2132018316;
    public static int practice_assistant_ordering_food_goal_2 = 2132018317;
    public static int practice_assistant_ordering_food_goal_3 = 2132018318;
    public static int practice_assistant_ordering_food_scenario = 2132018319;
    public static int practice_assistant_ordering_food_title = 2132018320;
    public static int practice_assistant_ordering_food_welcoming_message = 2132018321;
    public static int practice_assistant_shopping_for_clothes_assistant_name = 2132018322;
    public static int practice_assistant_shopping_for_clothes_goal_1 = 2132018323;
    public static int practice_assistant_shopping_for_clothes_goal_2 = 2132018324;
    public static int practice_assistant_shopping_for_clothes_goal_3 = 2132018325;
    public static int practice_assistant_shopping_for_clothes_scenario = 2132018326;
    public static int practice_assistant_shopping_for_clothes_title = 2132018327;
    public static int practice_assistant_shopping_for_clothes_welcoming_message = 2132018328;
    public static int practice_assistant_talking_about_cultural_differences_assistant_name = 2132018329;
    public static int practice_assistant_talking_about_cultural_differences_goal_1 = 2132018330;
    public static int practice_assistant_talking_about_cultural_differences_goal_2 = 2132018331;
    public static int practice_assistant_talking_about_cultural_differences_goal_3 = 2132018332;
    public static int practice_assistant_talking_about_cultural_differences_scenario = 2132018333;
    public static int practice_assistant_talking_about_cultural_differences_title = 2132018334;
    public static int practice_assistant_talking_about_cultural_differences_welcoming_message = 2132018335;
    public static int practice_assistant_talking_about_education_assistant_name = 2132018336;
    public static int practice_assistant_talking_about_education_goal_1 = 2132018337;
    public static int practice_assistant_talking_about_education_goal_2 = 2132018338;
    public static int practice_assistant_talking_about_education_goal_3 = 2132018339;
    public static int practice_assistant_talking_about_education_scenario = 2132018340;
    public static int practice_assistant_talking_about_education_title = 2132018341;
    public static int practice_assistant_talking_about_education_welcoming_message = 2132018342;
    public static int practice_assistant_talking_about_family_assistant_name = 2132018343;
    public static int practice_assistant_talking_about_family_goal_1 = 2132018344;
    public static int practice_assistant_talking_about_family_goal_2 = 2132018345;
    public static int practice_assistant_talking_about_family_goal_3 = 2132018346;
    public static int practice_assistant_talking_about_family_scenario = 2132018347;
    public static int practice_assistant_talking_about_family_title = 2132018348;
    public static int practice_assistant_talking_about_family_welcoming_message = 2132018349;
    public static int practice_assistant_talking_about_favorite_books_movies_assistant_name = 2132018350;
    public static int practice_assistant_talking_about_favorite_books_movies_goal_1 = 2132018351;
    public static int practice_assistant_talking_about_favorite_books_movies_goal_2 = 2132018352;
    public static int practice_assistant_talking_about_favorite_books_movies_goal_3 = 2132018353;
    public static int practice_assistant_talking_about_favorite_books_movies_scenario = 2132018354;
    public static int practice_assistant_talking_about_favorite_books_movies_title = 2132018355;
    public static int practice_assistant_talking_about_favorite_books_movies_welcoming_message = 2132018356;
    public static int practice_assistant_talking_about_food_preferences_assistant_name = 2132018357;
    public static int practice_assistant_talking_about_food_preferences_goal_1 = 2132018358;
    public static int practice_assistant_talking_about_food_preferences_goal_2 = 2132018359;
    public static int practice_assistant_talking_about_food_preferences_goal_3 = 2132018360;
    public static int practice_assistant_talking_about_food_preferences_scenario = 2132018361;
    public static int practice_assistant_talking_about_food_preferences_title = 2132018362;
    public static int practice_assistant_talking_about_food_preferences_welcoming_message = 2132018363;
    public static int practice_assistant_talking_about_hobbies_assistant_name = 2132018364;
    public static int practice_assistant_talking_about_hobbies_goal_1 = 2132018365;
    public static int practice_assistant_talking_about_hobbies_goal_2 = 2132018366;
    public static int practice_assistant_talking_about_hobbies_goal_3 = 2132018367;
    public static int practice_assistant_talking_about_hobbies_scenario = 2132018368;
    public static int practice_assistant_talking_about_hobbies_title = 2132018369;
    public static int practice_assistant_talking_about_hobbies_welcoming_message = 2132018370;
    public static int practice_assistant_talking_about_job_assistant_name = 2132018371;
    public static int practice_assistant_talking_about_job_goal_1 = 2132018372;
    public static int practice_assistant_talking_about_job_goal_2 = 2132018373;
    public static int practice_assistant_talking_about_job_goal_3 = 2132018374;
    public static int practice_assistant_talking_about_job_scenario = 2132018375;
    public static int practice_assistant_talking_about_job_title = 2132018376;
    public static int practice_assistant_talking_about_job_welcoming_message = 2132018377;
    public static int practice_assistant_talking_about_pets_assistant_name = 2132018378;
    public static int practice_assistant_talking_about_pets_goal_1 = 2132018379;
    public static int practice_assistant_talking_about_pets_goal_2 = 2132018380;
    public static int practice_assistant_talking_about_pets_goal_3 = 2132018381;
    public static int practice_assistant_talking_about_pets_scenario = 2132018382;
    public static int practice_assistant_talking_about_pets_title = 2132018383;
    public static int practice_assistant_talking_about_pets_welcoming_message = 2132018384;
    public static int practice_assistant_talking_about_social_media_assistant_name = 2132018385;
    public static int practice_assistant_talking_about_social_media_goal_1 = 2132018386;
    public static int practice_assistant_talking_about_social_media_goal_2 = 2132018387;
    public static int practice_assistant_talking_about_social_media_goal_3 = 2132018388;
    public static int practice_assistant_talking_about_social_media_scenario = 2132018389;
    public static int practice_assistant_talking_about_social_media_title = 2132018390;
    public static int practice_assistant_talking_about_social_media_welcoming_message = 2132018391;
    public static int practice_assistant_talking_about_sports_assistant_name = 2132018392;
    public static int practice_assistant_talking_about_sports_goal_1 = 2132018393;
    public static int practice_assistant_talking_about_sports_goal_2 = 2132018394;
    public static int practice_assistant_talking_about_sports_goal_3 = 2132018395;
    public static int practice_assistant_talking_about_sports_scenario = 2132018396;
    public static int practice_assistant_talking_about_sports_title = 2132018397;
    public static int practice_assistant_talking_about_sports_welcoming_message = 2132018398;
    public static int practice_assistant_talking_about_technology_assistant_name = 2132018399;
    public static int practice_assistant_talking_about_technology_goal_1 = 2132018400;
    public static int practice_assistant_talking_about_technology_goal_2 = 2132018401;
    public static int practice_assistant_talking_about_technology_goal_3 = 2132018402;
    public static int practice_assistant_talking_about_technology_scenario = 2132018403;
    public static int practice_assistant_talking_about_technology_title = 2132018404;
    public static int practice_assistant_talking_about_technology_welcoming_message = 2132018405;
    public static int practice_assistant_talking_about_travel_plans_assistant_name = 2132018406;
    public static int practice_assistant_talking_about_travel_plans_goal_1 = 2132018407;
    public static int practice_assistant_talking_about_travel_plans_goal_2 = 2132018408;
    public static int practice_assistant_talking_about_travel_plans_goal_3 = 2132018409;
    public static int practice_assistant_talking_about_travel_plans_scenario = 2132018410;
    public static int practice_assistant_talking_about_travel_plans_title = 2132018411;
    public static int practice_assistant_talking_about_travel_plans_welcoming_message = 2132018412;
    public static int practice_assistant_talking_about_weekend_activities_assistant_name = 2132018413;
    public static int practice_assistant_talking_about_weekend_activities_goal_1 = 2132018414;
    public static int practice_assistant_talking_about_weekend_activities_goal_2 = 2132018415;
    public static int practice_assistant_talking_about_weekend_activities_goal_3 = 2132018416;
    public static int practice_assistant_talking_about_weekend_activities_scenario = 2132018417;
    public static int practice_assistant_talking_about_weekend_activities_title = 2132018418;
    public static int practice_assistant_talking_about_weekend_activities_welcoming_message = 2132018419;
    public static int practice_assistant_talking_daily_routines_assistant_name = 2132018420;
    public static int practice_assistant_talking_daily_routines_goal_1 = 2132018421;
    public static int practice_assistant_talking_daily_routines_goal_2 = 2132018422;
    public static int practice_assistant_talking_daily_routines_goal_3 = 2132018423;
    public static int practice_assistant_talking_daily_routines_scenario = 2132018424;
    public static int practice_assistant_talking_daily_routines_title = 2132018425;
    public static int practice_assistant_talking_daily_routines_welcoming_message = 2132018426;


}
