/*
 * Defines the fixed catalogue of conversation practice scenarios as enum constants, each holding
 * only Android resource ids and an assistant description. Every constant is built once, when the
 * enum class is first loaded, so its BaseAssistantInfo object and goal list are shared by all code
 * that reads that constant. Callers resolve the ids into text and drawables themselves; nothing
 * here touches a Context. Declaration order fixes each constant's ordinal and its position in
 * values(), so moving entries changes both.
 */
package app.practice

import app.keyboard.talk.DrawableRes
import app.keyboard.talk.StringResourceIds
import com.example.talk_with_ai.utils.BaseAssistantInfo

/**
 * Each scenario carries an assistant description plus four kinds of resource ids: title and
 * scenario point at string resources, icon at a drawable, and goals at a read-only list of string
 * ids. These are plain Int properties with no resource annotations, so the compiler will not catch
 * an id of the wrong kind. Every current constant supplies exactly three goal ids, so goals.size
 * is 3 for all thirty entries.
 */
enum class PracticeScenario(
    val assistantInfo: BaseAssistantInfo,
    val title: Int,
    val icon: Int,
    val scenario: Int,
    val goals: List<Int>
) {
    /**
     * Ordinal 0 and first in values(). This is the only constant whose assistant gets a name and
     * no welcoming message; every other entry passes both welcomingMsgResId and nameResId. Its
     * string ids share the stem meeting_someone_new, matching both the icon and the constant name.
     */
    MEETING_SOMEONE_NEW(
        assistantInfo = BaseAssistantInfo(nameResId = StringResourceIds.practice_assistant_name_1),
        title = StringResourceIds.practice_assistant_meeting_someone_new_title,
        icon = DrawableRes.ic_meeting_someone_new,
        scenario = StringResourceIds.practice_assistant_meeting_someone_new_scenario,
        goals = listOf( StringResourceIds.practice_assistant_meeting_someone_new_goal_1,
            StringResourceIds.practice_assistant_meeting_someone_new_goal_2, StringResourceIds.practice_assistant_meeting_someone_new_goal_3)
    ),
    /**
     * Ordinal 1, using practice_assistant_name_2. Across the enum the name index is always ordinal
     * plus one; for example, ordinal 1 + 1 gives name_2. The resource stem is ordering_food,
     * shorter than the constant name, so search by that stem when editing its strings.
     */
    ORDERING_FOOD_AT_RESTAURANT(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_2,
            welcomingMsgResId = StringResourceIds.practice_assistant_ordering_food_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_ordering_food_title,
        icon = DrawableRes.ic_ordering_food_restaurant,
        scenario = StringResourceIds.practice_assistant_ordering_food_scenario,
        goals = listOf(StringResourceIds.practice_assistant_ordering_food_goal_1,
            StringResourceIds.practice_assistant_ordering_food_goal_2, StringResourceIds.practice_assistant_ordering_food_goal_3)
    ),
    /**
     * Ordinal 2 with name_3. The strings share the stem asking_for_directions, and the icon
     * ic_asking_for_directions uses the same stem.
     */
    ASKING_FOR_DIRECTIONS(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_3,
            welcomingMsgResId = StringResourceIds.practice_assistant_asking_for_directions_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_asking_for_directions_title,
        icon = DrawableRes.ic_asking_for_directions,
        scenario = StringResourceIds.practice_assistant_asking_for_directions_scenario,
        goals = listOf(StringResourceIds.practice_assistant_asking_for_directions_goal_1,
            StringResourceIds.practice_assistant_asking_for_directions_goal_2, StringResourceIds.practice_assistant_asking_for_directions_goal_3)
    ),
    /**
     * Ordinal 3 with name_4. The title, scenario, welcoming message and all three goals share the
     * stem shopping_for_clothes.
     */
    SHOPPING_FOR_CLOTHES(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_4,
            welcomingMsgResId = StringResourceIds.practice_assistant_shopping_for_clothes_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_shopping_for_clothes_title,
        icon = DrawableRes.ic_shopping_for_clothes,
        scenario = StringResourceIds.practice_assistant_shopping_for_clothes_scenario,
        goals = listOf(StringResourceIds.practice_assistant_shopping_for_clothes_goal_1,
            StringResourceIds.practice_assistant_shopping_for_clothes_goal_2, StringResourceIds.practice_assistant_shopping_for_clothes_goal_3)
    ),
    /**
     * Ordinal 4 with name_5. Its welcoming message, title, scenario and three goals use the stem
     * talking_about_hobbies.
     */
    TALKING_ABOUT_HOBBIES(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_5,
            welcomingMsgResId = StringResourceIds.practice_assistant_talking_about_hobbies_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_talking_about_hobbies_title,
        icon = DrawableRes.ic_talking_about_hobbies,
        scenario = StringResourceIds.practice_assistant_talking_about_hobbies_scenario,
        goals = listOf(StringResourceIds.practice_assistant_talking_about_hobbies_goal_1,
            StringResourceIds.practice_assistant_talking_about_hobbies_goal_2, StringResourceIds.practice_assistant_talking_about_hobbies_goal_3)
    ),
    /**
     * Ordinal 5 with name_6. The strings use the stem making_small_talk, but the drawable is
     * ic_making_small_talks, so the icon cannot be found by searching the string stem alone.
     */
    MAKING_SMALL_TALK(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_6,
            welcomingMsgResId = StringResourceIds.practice_assistant_making_small_talk_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_making_small_talk_title,
        icon = DrawableRes.ic_making_small_talks,
        scenario = StringResourceIds.practice_assistant_making_small_talk_scenario,
        goals = listOf(StringResourceIds.practice_assistant_making_small_talk_goal_1,
            StringResourceIds.practice_assistant_making_small_talk_goal_2, StringResourceIds.practice_assistant_making_small_talk_goal_3)
    ),
    /**
     * Ordinal 6 with name_7. The strings use the stem booking_hotel_room and the drawable is
     * ic_booking_a_room; neither matches the constant name word for word.
     */
    BOOKING_A_HOTEL_ROOM(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_7,
            welcomingMsgResId = StringResourceIds.practice_assistant_booking_hotel_room_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_booking_hotel_room_title,
        icon = DrawableRes.ic_booking_a_room,
        scenario = StringResourceIds.practice_assistant_booking_hotel_room_scenario,
        goals = listOf(StringResourceIds.practice_assistant_booking_hotel_room_goal_1,
            StringResourceIds.practice_assistant_booking_hotel_room_goal_2, StringResourceIds.practice_assistant_booking_hotel_room_goal_3)
    ),
    /**
     * Ordinal 7 with name_8. The resource stem talking_about_job leaves out the "your" that
     * appears in the constant name.
     */
    TALKING_ABOUT_YOUR_JOB(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_8,
            welcomingMsgResId = StringResourceIds.practice_assistant_talking_about_job_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_talking_about_job_title,
        icon = DrawableRes.ic_talking_about_job,
        scenario = StringResourceIds.practice_assistant_talking_about_job_scenario,
        goals = listOf(StringResourceIds.practice_assistant_talking_about_job_goal_1,
            StringResourceIds.practice_assistant_talking_about_job_goal_2, StringResourceIds.practice_assistant_talking_about_job_goal_3)
    ),
    /**
     * Ordinal 8 with name_9. The resource stem discussing_weather leaves out the "the" that
     * appears in the constant name.
     */
    DISCUSSING_THE_WEATHER(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_9,
            welcomingMsgResId = StringResourceIds.practice_assistant_discussing_weather_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_discussing_weather_title,
        icon = DrawableRes.ic_discussing_weather,
        scenario = StringResourceIds.practice_assistant_discussing_weather_scenario,
        goals = listOf(StringResourceIds.practice_assistant_discussing_weather_goal_1,
            StringResourceIds.practice_assistant_discussing_weather_goal_2, StringResourceIds.practice_assistant_discussing_weather_goal_3)
    ),
    /**
     * Ordinal 9 with name_10, the first two-digit name index. The string stem talking_about_family
     * and the icon ic_talking_about_family both leave out "your".
     */
    TALKING_ABOUT_YOUR_FAMILY(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_10,
            welcomingMsgResId = StringResourceIds.practice_assistant_talking_about_family_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_talking_about_family_title,
        icon = DrawableRes.ic_talking_about_family,
        scenario = StringResourceIds.practice_assistant_talking_about_family_scenario,
        goals = listOf(StringResourceIds.practice_assistant_talking_about_family_goal_1,
            StringResourceIds.practice_assistant_talking_about_family_goal_2, StringResourceIds.practice_assistant_talking_about_family_goal_3)
    ),
    /**
     * Ordinal 10 with name_11. The stem making_plans_with_friends matches the constant name and
     * the icon.
     */
    MAKING_PLANS_WITH_FRIENDS(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_11,
            welcomingMsgResId = StringResourceIds.practice_assistant_making_plans_with_friends_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_making_plans_with_friends_title,
        icon = DrawableRes.ic_making_plans_with_friends,
        scenario = StringResourceIds.practice_assistant_making_plans_with_friends_scenario,
        goals = listOf(StringResourceIds.practice_assistant_making_plans_with_friends_goal_1,
            StringResourceIds.practice_assistant_making_plans_with_friends_goal_2, StringResourceIds.practice_assistant_making_plans_with_friends_goal_3)
    ),
    /**
     * Ordinal 11 with name_12. The strings use talking_daily_routines, without "about", while the
     * drawable is ic_talking_about_daily_routines, so the two searches need different stems.
     */
    TALKING_ABOUT_DAILY_ROUTINES(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_12,
            welcomingMsgResId = StringResourceIds.practice_assistant_talking_daily_routines_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_talking_daily_routines_title,
        icon = DrawableRes.ic_talking_about_daily_routines,
        scenario = StringResourceIds.practice_assistant_talking_daily_routines_scenario,
        goals = listOf(StringResourceIds.practice_assistant_talking_daily_routines_goal_1,
            StringResourceIds.practice_assistant_talking_daily_routines_goal_2, StringResourceIds.practice_assistant_talking_daily_routines_goal_3)
    ),
    /**
     * Ordinal 12 with name_13. The resource stem asking_about_someone_health is singular and has
     * no possessive, unlike the constant name.
     */
    ASKING_ABOUT_SOMEONES_HEALTH(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_13,
            welcomingMsgResId = StringResourceIds.practice_assistant_asking_about_someone_health_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_asking_about_someone_health_title,
        icon = DrawableRes.ic_asking_about_someone_health,
        scenario = StringResourceIds.practice_assistant_asking_about_someone_health_scenario,
        goals = listOf(StringResourceIds.practice_assistant_asking_about_someone_health_goal_1,
            StringResourceIds.practice_assistant_asking_about_someone_health_goal_2, StringResourceIds.practice_assistant_asking_about_someone_health_goal_3)
    ),
    /**
     * Ordinal 13 with name_14. The stem talking_about_travel_plans matches the constant name, the
     * icon and all five string ids.
     */
    TALKING_ABOUT_TRAVEL_PLANS(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_14,
            welcomingMsgResId = StringResourceIds.practice_assistant_talking_about_travel_plans_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_talking_about_travel_plans_title,
        icon = DrawableRes.ic_talking_about_travel_plans,
        scenario = StringResourceIds.practice_assistant_talking_about_travel_plans_scenario,
        goals = listOf(StringResourceIds.practice_assistant_talking_about_travel_plans_goal_1,
            StringResourceIds.practice_assistant_talking_about_travel_plans_goal_2, StringResourceIds.practice_assistant_talking_about_travel_plans_goal_3)
    ),
    /**
     * Ordinal 14 with name_15. Its strings and icon share the stem giving_compliments.
     */
    GIVING_COMPLIMENTS(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_15,
            welcomingMsgResId = StringResourceIds.practice_assistant_giving_compliments_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_giving_compliments_title,
        icon = DrawableRes.ic_giving_compliments,
        scenario = StringResourceIds.practice_assistant_giving_compliments_scenario,
        goals = listOf(StringResourceIds.practice_assistant_giving_compliments_goal_1,
            StringResourceIds.practice_assistant_giving_compliments_goal_2, StringResourceIds.practice_assistant_giving_compliments_goal_3)
    ),
    /**
     * Ordinal 15 with name_16. The stem asking_for_help_in_store leaves out the "a" that appears
     * in the constant name.
     */
    ASKING_FOR_HELP_IN_A_STORE(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_16,
            welcomingMsgResId = StringResourceIds.practice_assistant_asking_for_help_in_store_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_asking_for_help_in_store_title,
        icon = DrawableRes.ic_asking_for_help_in_store,
        scenario = StringResourceIds.practice_assistant_asking_for_help_in_store_scenario,
        goals = listOf(StringResourceIds.practice_assistant_asking_for_help_in_store_goal_1,
            StringResourceIds.practice_assistant_asking_for_help_in_store_goal_2, StringResourceIds.practice_assistant_asking_for_help_in_store_goal_3)
    ),
    /**
     * Ordinal 16 with name_17. The stem talking_about_weekend_activities matches the constant name
     * for the strings and the icon.
     */
    TALKING_ABOUT_WEEKEND_ACTIVITIES(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_17,
            welcomingMsgResId = StringResourceIds.practice_assistant_talking_about_weekend_activities_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_talking_about_weekend_activities_title,
        icon = DrawableRes.ic_talking_about_weekend_activities,
        scenario = StringResourceIds.practice_assistant_talking_about_weekend_activities_scenario,
        goals = listOf(StringResourceIds.practice_assistant_talking_about_weekend_activities_goal_1,
            StringResourceIds.practice_assistant_talking_about_weekend_activities_goal_2, StringResourceIds.practice_assistant_talking_about_weekend_activities_goal_3)
    ),
    /**
     * Ordinal 17 with name_18. Its strings and icon share the stem talking_about_pets.
     */
    TALKING_ABOUT_PETS(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_18,
            welcomingMsgResId = StringResourceIds.practice_assistant_talking_about_pets_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_talking_about_pets_title,
        icon = DrawableRes.ic_talking_about_pets,
        scenario = StringResourceIds.practice_assistant_talking_about_pets_scenario,
        goals = listOf(StringResourceIds.practice_assistant_talking_about_pets_goal_1,
            StringResourceIds.practice_assistant_talking_about_pets_goal_2, StringResourceIds.practice_assistant_talking_about_pets_goal_3)
    ),
    /**
     * Ordinal 18 with name_19. The stem discussing_new_events matches the constant name and the
     * icon.
     */
    DISCUSSING_NEW_EVENTS(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_19,
            welcomingMsgResId = StringResourceIds.practice_assistant_discussing_new_events_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_discussing_new_events_title,
        icon = DrawableRes.ic_discussing_new_events,
        scenario = StringResourceIds.practice_assistant_discussing_new_events_scenario,
        goals = listOf(StringResourceIds.practice_assistant_discussing_new_events_goal_1,
            StringResourceIds.practice_assistant_discussing_new_events_goal_2, StringResourceIds.practice_assistant_discussing_new_events_goal_3)
    ),
    /**
     * Ordinal 19 with name_20. Its resources keep the combined stem
     * talking_about_favorite_books_movies, so books and movies share one title, scenario and goal
     * set.
     */
    TALKING_ABOUT_FAVORITE_BOOKS_MOVIES(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_20,
            welcomingMsgResId = StringResourceIds.practice_assistant_talking_about_favorite_books_movies_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_talking_about_favorite_books_movies_title,
        icon = DrawableRes.ic_talking_about_favorite_books_movies,
        scenario = StringResourceIds.practice_assistant_talking_about_favorite_books_movies_scenario,
        goals = listOf(StringResourceIds.practice_assistant_talking_about_favorite_books_movies_goal_1,
            StringResourceIds.practice_assistant_talking_about_favorite_books_movies_goal_2, StringResourceIds.practice_assistant_talking_about_favorite_books_movies_goal_3)
    ),
    /**
     * Ordinal 20 with name_21. The strings use expressing_feelings_emotions, without "and", while
     * the icon is ic_expressing_feelings_and_emotions.
     */
    EXPRESSING_FEELINGS_AND_EMOTIONS(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_21,
            welcomingMsgResId = StringResourceIds.practice_assistant_expressing_feelings_emotions_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_expressing_feelings_emotions_title,
        icon = DrawableRes.ic_expressing_feelings_and_emotions,
        scenario = StringResourceIds.practice_assistant_expressing_feelings_emotions_scenario,
        goals = listOf(StringResourceIds.practice_assistant_expressing_feelings_emotions_goal_1,
            StringResourceIds.practice_assistant_expressing_feelings_emotions_goal_2, StringResourceIds.practice_assistant_expressing_feelings_emotions_goal_3)
    ),
    /**
     * Ordinal 21 with name_22. The stem talking_about_food_preferences matches the constant name
     * and the icon.
     */
    TALKING_ABOUT_FOOD_PREFERENCES(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_22,
            welcomingMsgResId = StringResourceIds.practice_assistant_talking_about_food_preferences_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_talking_about_food_preferences_title,
        icon = DrawableRes.ic_talking_about_food_preferences,
        scenario = StringResourceIds.practice_assistant_talking_about_food_preferences_scenario,
        goals = listOf(StringResourceIds.practice_assistant_talking_about_food_preferences_goal_1,
            StringResourceIds.practice_assistant_talking_about_food_preferences_goal_2, StringResourceIds.practice_assistant_talking_about_food_preferences_goal_3)
    ),
    /**
     * Ordinal 22 with name_23. Its strings and icon share the stem talking_about_sports.
     */
    TALKING_ABOUT_SPORTS(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_23,
            welcomingMsgResId = StringResourceIds.practice_assistant_talking_about_sports_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_talking_about_sports_title,
        icon = DrawableRes.ic_talking_about_sports,
        scenario = StringResourceIds.practice_assistant_talking_about_sports_scenario,
        goals = listOf(StringResourceIds.practice_assistant_talking_about_sports_goal_1,
            StringResourceIds.practice_assistant_talking_about_sports_goal_2, StringResourceIds.practice_assistant_talking_about_sports_goal_3)
    ),
    /**
     * Ordinal 23 with name_24. The stem describing_your_home keeps "your", unlike the job and
     * family entries.
     */
    DESCRIBING_YOUR_HOME(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_24,
            welcomingMsgResId = StringResourceIds.practice_assistant_describing_your_home_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_describing_your_home_title,
        icon = DrawableRes.ic_describing_your_home,
        scenario = StringResourceIds.practice_assistant_describing_your_home_scenario,
        goals = listOf(StringResourceIds.practice_assistant_describing_your_home_goal_1,
            StringResourceIds.practice_assistant_describing_your_home_goal_2, StringResourceIds.practice_assistant_describing_your_home_goal_3)
    ),
    /**
     * Ordinal 24 with name_25. Its strings and icon share the stem talking_about_education.
     */
    TALKING_ABOUT_EDUCATION(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_25,
            welcomingMsgResId = StringResourceIds.practice_assistant_talking_about_education_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_talking_about_education_title,
        icon = DrawableRes.ic_talking_about_education,
        scenario = StringResourceIds.practice_assistant_talking_about_education_scenario,
        goals = listOf(StringResourceIds.practice_assistant_talking_about_education_goal_1,
            StringResourceIds.practice_assistant_talking_about_education_goal_2, StringResourceIds.practice_assistant_talking_about_education_goal_3)
    ),
    /**
     * Ordinal 25 with name_26. The stem discussing_music_preferences matches the constant name and
     * the drawable.
     */
    DISCUSSING_MUSIC_PREFERENCES(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_26,
            welcomingMsgResId = StringResourceIds.practice_assistant_discussing_music_preferences_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_discussing_music_preferences_title,
        icon = DrawableRes.ic_discussing_music_preferences,
        scenario = StringResourceIds.practice_assistant_discussing_music_preferences_scenario,
        goals = listOf(StringResourceIds.practice_assistant_discussing_music_preferences_goal_1,
            StringResourceIds.practice_assistant_discussing_music_preferences_goal_2, StringResourceIds.practice_assistant_discussing_music_preferences_goal_3)
    ),
    /**
     * Ordinal 26 with name_27. The stem giving_and_receiving_advice keeps "and", unlike the
     * feelings entry.
     */
    GIVING_AND_RECEIVING_ADVICE(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_27,
            welcomingMsgResId = StringResourceIds.practice_assistant_giving_and_receiving_advice_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_giving_and_receiving_advice_title,
        icon = DrawableRes.ic_giving_and_receiving_advice,
        scenario = StringResourceIds.practice_assistant_giving_and_receiving_advice_scenario,
        goals = listOf(StringResourceIds.practice_assistant_giving_and_receiving_advice_goal_1,
            StringResourceIds.practice_assistant_giving_and_receiving_advice_goal_2, StringResourceIds.practice_assistant_giving_and_receiving_advice_goal_3)
    ),
    /**
     * Ordinal 27 with name_28. Its strings and icon share the stem talking_about_technology.
     */
    TALKING_ABOUT_TECHNOLOGY(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_28,
            welcomingMsgResId = StringResourceIds.practice_assistant_talking_about_technology_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_talking_about_technology_title,
        icon = DrawableRes.ic_talking_about_technology,
        scenario = StringResourceIds.practice_assistant_talking_about_technology_scenario,
        goals = listOf(StringResourceIds.practice_assistant_talking_about_technology_goal_1,
            StringResourceIds.practice_assistant_talking_about_technology_goal_2, StringResourceIds.practice_assistant_talking_about_technology_goal_3)
    ),
    /**
     * Ordinal 28 with name_29. The stem talking_about_cultural_differences matches the constant
     * name and the icon.
     */
    TALKING_ABOUT_CULTURAL_DIFFERENCES(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_29,
            welcomingMsgResId = StringResourceIds.practice_assistant_talking_about_cultural_differences_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_talking_about_cultural_differences_title,
        icon = DrawableRes.ic_talking_about_cultural_differences,
        scenario = StringResourceIds.practice_assistant_talking_about_cultural_differences_scenario,
        goals = listOf(StringResourceIds.practice_assistant_talking_about_cultural_differences_goal_1,
            StringResourceIds.practice_assistant_talking_about_cultural_differences_goal_2, StringResourceIds.practice_assistant_talking_about_cultural_differences_goal_3)
    ),
    /**
     * The last constant, at ordinal 29, so values().size is 30. The semicolon after it closes the
     * entry list; Kotlin requires it before any property or function is added to the enum body.
     * New entries go before it, and adding one anywhere but the end shifts the ordinals of
     * everything after it.
     */
    TALKING_ABOUT_SOCIAL_MEDIA(
        assistantInfo = BaseAssistantInfo(
            nameResId = StringResourceIds.practice_assistant_name_30,
            welcomingMsgResId = StringResourceIds.practice_assistant_talking_about_social_media_welcoming_message
        ),
        title = StringResourceIds.practice_assistant_talking_about_social_media_title,
        icon = DrawableRes.ic_talking_about_social_media,
        scenario = StringResourceIds.practice_assistant_talking_about_social_media_scenario,
        goals = listOf(StringResourceIds.practice_assistant_talking_about_social_media_goal_1,
            StringResourceIds.practice_assistant_talking_about_social_media_goal_2, StringResourceIds.practice_assistant_talking_about_social_media_goal_3)
    );
}

/**
 * Builds a scenario's assistant from its name and, where the scenario has one, its welcoming
 * message.
 */
private fun BaseAssistantInfo(nameResId: Int, welcomingMsgResId: Int? = null) =
    com.example.talk_with_ai.utils.BaseAssistantInfo(nameResId, welcomingMsgResId)
