/*
 * Catalogs the practice lessons as enum constants, each bundling a BaseAssistantInfo with three
 * Int string resource ids for the lesson's name, title and description.
 * AssistantLookup.findAssistantInfo scans PracticeScenario.entries first and then these entries in
 * declaration order. For each one it resolves assistantInfo.assistantName through
 * context.getString and returns the first whose text equals the given name. The match therefore
 * depends on the current locale: a PracticeScenario with the same localized name wins over any
 * lesson, and among lessons the earlier constant wins. The unqualified identifiers below are plain
 * Ints, so the compiler cannot tell a name id from a description id.
 */
package app.practice

import app.keyboard.talk.StringResourceIds.*
import com.example.talk_with_ai.utils.BaseAssistantInfo

/**
 * Enumeration representing the different lessons available for practice.
 * Each lesson is associated with specific resources for its name, title, description,
 * and assistant information.
 *
 * @property assistantInfo The information about the assistant for this lesson.
 * @property lessonNameRes The resource ID for the name of the lesson.
 * @property lessonTitleRes The resource ID for the title of the lesson.
 * @property lessonDescriptionRes The resource ID for the description of the lesson.
 */
enum class LessonType(
    val assistantInfo: BaseAssistantInfo,
    val lessonNameRes: Int,
    val lessonTitleRes: Int,
    val lessonDescriptionRes: Int,
) {
    /**
     * Ordinal 0. Each entry builds its BaseAssistantInfo from an assistant name id and a second
     * id, both with this lesson's prefix. The assistantInfo instance is created once when the enum
     * initializes, and findAssistantInfo hands that same instance back to every caller that
     * matches it.
     */
    GREETINGS_INTRODUCTIONS(
        assistantInfo = BaseAssistantInfo(
            assistant_name_1,
            greetings_introductions_welcoming_message
        ),
        lessonNameRes = greetings_introductions_lesson_name,
        lessonTitleRes = greetings_introductions_lesson_title,
        lessonDescriptionRes = greetings_introductions_lesson_desc,
    ),
    /**
     * The outer arguments are named, so their order inside an entry can change without effect. But
     * lessonNameRes, lessonTitleRes and lessonDescriptionRes are all Int, so swapping two ids
     * still compiles and only shows the wrong text.
     */
    TALKING_ABOUT_YOURSELF(
        assistantInfo = BaseAssistantInfo(
            assistant_name_2,
            talking_about_yourself_welcoming_message
        ),
        lessonNameRes = talking_about_yourself_lesson_name,
        lessonTitleRes = talking_about_yourself_lesson_title,
        lessonDescriptionRes = talking_about_yourself_lesson_desc,
    ),
    /**
     * The assistant name ids run from assistant_name_1 to assistant_name_36 in declaration order,
     * one per entry. Reusing an id already taken above would make the later entry unreachable by
     * name lookup, since find stops at the first match.
     */
    DAILY_ROUTINES(
        assistantInfo = BaseAssistantInfo(assistant_name_3, daily_routines_welcoming_message),
        lessonNameRes = daily_routines_lesson_name,
        lessonTitleRes = daily_routines_lesson_title,
        lessonDescriptionRes = daily_routines_lesson_desc,
    ),
    DESCRIBING_YOUR_FAMILY(
        assistantInfo = BaseAssistantInfo(
            assistant_name_4, describing_your_family_welcoming_message
        ),
        lessonNameRes = describing_your_family_lesson_name,
        lessonTitleRes = describing_your_family_lesson_title,
        lessonDescriptionRes = describing_your_family_lesson_desc,
    ),
    /**
     * Resource ids are only resolved when something calls getString on them. An id that has no
     * matching string resource surfaces then as Resources.NotFoundException, not at compile time.
     */
    HOME_ROOMS_FURNITURE(
        assistantInfo = BaseAssistantInfo(
            assistant_name_5, home_rooms_furniture_welcoming_message
        ),
        lessonNameRes = home_rooms_furniture_lesson_name,
        lessonTitleRes = home_rooms_furniture_lesson_title,
        lessonDescriptionRes = home_rooms_furniture_lesson_desc,
    ),
    FOOD_DRINKS(
        assistantInfo = BaseAssistantInfo(assistant_name_6, food_drinks_welcoming_message),
        lessonNameRes = food_drinks_lesson_name,
        lessonTitleRes = food_drinks_lesson_title,
        lessonDescriptionRes = food_drinks_lesson_desc,
    ),
    SHOPPING_ASKING_PRICES(
        assistantInfo = BaseAssistantInfo(
            assistant_name_7, shopping_asking_prices_welcoming_message
        ),
        lessonNameRes = shopping_asking_prices_lesson_name,
        lessonTitleRes = shopping_asking_prices_lesson_title,
        lessonDescriptionRes = shopping_asking_prices_lesson_desc,
    ),
    /**
     * Localized assistant names are compared with ==, so lookup needs an exact, case-sensitive
     * match. A name that differs only in case or spacing makes findAssistantInfo return null.
     */
    DIRECTIONS(
        assistantInfo = BaseAssistantInfo(assistant_name_8, directions_welcoming_message),
        lessonNameRes = directions_lesson_name,
        lessonTitleRes = directions_lesson_title,
        lessonDescriptionRes = directions_lesson_desc,
    ),
    TALKING_ABOUT_WEATHER(
        assistantInfo = BaseAssistantInfo(
            assistant_name_9, talking_about_weather_welcoming_message
        ),
        lessonNameRes = talking_about_weather_lesson_name,
        lessonTitleRes = talking_about_weather_lesson_title,
        lessonDescriptionRes = talking_about_weather_lesson_desc,
    ),
    TRANSPORTATION(
        assistantInfo = BaseAssistantInfo(assistant_name_10, transportation_welcoming_message),
        lessonNameRes = transportation_lesson_name,
        lessonTitleRes = transportation_lesson_title,
        lessonDescriptionRes = transportation_lesson_desc,
    ),
    /**
     * Each lookup calls getString once per scanned entry. A name matching this entry, at ordinal
     * 10, costs one resolution for every PracticeScenario entry plus eleven lesson resolutions
     * (ordinals 0 through 10).
     */
    BASIC_PHONE_CONVERSATION(
        assistantInfo = BaseAssistantInfo(
            assistant_name_11, basic_phone_conversation_welcoming_message
        ),
        lessonNameRes = basic_phone_conversation_lesson_name,
        lessonTitleRes = basic_phone_conversation_lesson_title,
        lessonDescriptionRes = basic_phone_conversation_lesson_desc,
    ),
    EXPRESSING_SIMPLE_FEELINGS(
        assistantInfo = BaseAssistantInfo(
            assistant_name_12, expressing_simple_feelings_welcoming_message
        ),
        lessonNameRes = expressing_simple_feelings_lesson_name,
        lessonTitleRes = expressing_simple_feelings_lesson_title,
        lessonDescriptionRes = expressing_simple_feelings_lesson_desc,
    ),
    HEALTH_PROBLEMS(
        assistantInfo = BaseAssistantInfo(assistant_name_13, health_problems_welcoming_message),
        lessonNameRes = health_problems_lesson_name,
        lessonTitleRes = health_problems_lesson_title,
        lessonDescriptionRes = health_problems_lesson_desc,
    ),
    /**
     * Inserting a constant in the middle shifts the ordinal of every later constant and changes
     * the order entries yields, which is the scan order of the name lookup. Appending after the
     * last constant keeps all existing ordinals.
     */
    EATING_AT_RESTAURANT(
        assistantInfo = BaseAssistantInfo(
            assistant_name_14, eating_at_restaurant_welcoming_message
        ),
        lessonNameRes = eating_at_restaurant_lesson_name,
        lessonTitleRes = eating_at_restaurant_lesson_title,
        lessonDescriptionRes = eating_at_restaurant_lesson_desc,
    ),
    STAYING_AT_HOTEL(
        assistantInfo = BaseAssistantInfo(
            assistant_name_15, staying_at_hotel_welcoming_message
        ),
        lessonNameRes = staying_at_hotel_lesson_name,
        lessonTitleRes = staying_at_hotel_lesson_title,
        lessonDescriptionRes = staying_at_hotel_lesson_desc,
    ),
    /**
     * The comma after each constant's closing parenthesis separates constants and is required. The
     * comma after the last named argument is an optional trailing comma.
     */
    HOBBIES(
        assistantInfo = BaseAssistantInfo(assistant_name_16, hobbies_welcoming_message),
        lessonNameRes = hobbies_lesson_name,
        lessonTitleRes = hobbies_lesson_title,
        lessonDescriptionRes = hobbies_lesson_desc,
    ),
    FRIENDSHIP(
        assistantInfo = BaseAssistantInfo(assistant_name_17, friendship_welcoming_message),
        lessonNameRes = friendship_lesson_name,
        lessonTitleRes = friendship_lesson_title,
        lessonDescriptionRes = friendship_lesson_desc,
    ),
    TALKING_ABOUT_MOVIES(
        assistantInfo = BaseAssistantInfo(
            assistant_name_18, talking_about_movies_welcoming_message
        ),
        lessonNameRes = talking_about_movies_lesson_name,
        lessonTitleRes = talking_about_movies_lesson_title,
        lessonDescriptionRes = talking_about_movies_lesson_desc,
    ),
    JOB_INTERVIEWS(
        assistantInfo = BaseAssistantInfo(
            assistant_name_19, job_interviews_welcoming_message
        ),
        lessonNameRes = job_interviews_lesson_name,
        lessonTitleRes = job_interviews_lesson_title,
        lessonDescriptionRes = job_interviews_lesson_desc,
    ),
    /**
     * The constant name, as returned by name and accepted by valueOf, is independent of the
     * localized text behind lessonNameRes. Renaming the constant changes valueOf results but not
     * what users read.
     */
    TALKING_ABOUT_THE_PAST(
        assistantInfo = BaseAssistantInfo(
            assistant_name_20, talking_about_the_past_welcoming_message
        ),
        lessonNameRes = talking_about_the_past_lesson_name,
        lessonTitleRes = talking_about_the_past_lesson_title,
        lessonDescriptionRes = talking_about_the_past_lesson_desc,
    ),
    MAKING_PLANS(
        assistantInfo = BaseAssistantInfo(assistant_name_21, making_plans_welcoming_message),
        lessonNameRes = making_plans_lesson_name,
        lessonTitleRes = making_plans_lesson_title,
        lessonDescriptionRes = making_plans_lesson_desc,
    ),
    ON_VACATION(
        assistantInfo = BaseAssistantInfo(assistant_name_22, on_vacation_welcoming_message),
        lessonNameRes = on_vacation_lesson_name,
        lessonTitleRes = on_vacation_lesson_title,
        lessonDescriptionRes = on_vacation_lesson_desc,
    ),
    MOVING(
        assistantInfo = BaseAssistantInfo(assistant_name_23, moving_welcoming_message),
        lessonNameRes = moving_lesson_name,
        lessonTitleRes = moving_lesson_title,
        lessonDescriptionRes = moving_lesson_desc,
    ),
    HOLIDAYS(
        assistantInfo = BaseAssistantInfo(assistant_name_24, holidays_welcoming_message),
        lessonNameRes = holidays_lesson_name,
        lessonTitleRes = holidays_lesson_title,
        lessonDescriptionRes = holidays_lesson_desc,
    ),
    /**
     * Unlike the outer named arguments, BaseAssistantInfo takes its arguments positionally. The
     * first is the name id that the lookup reads through assistantName, so swapping it with the
     * second would make the lookup compare against the wrong string.
     */
    DEBATING(
        assistantInfo = BaseAssistantInfo(assistant_name_25, debating_welcoming_message),
        lessonNameRes = debating_lesson_name,
        lessonTitleRes = debating_lesson_title,
        lessonDescriptionRes = debating_lesson_desc,
    ),
    PROBLEM_SOLVING(
        assistantInfo = BaseAssistantInfo(assistant_name_26, problem_solving_welcoming_message),
        lessonNameRes = problem_solving_lesson_name,
        lessonTitleRes = problem_solving_lesson_title,
        lessonDescriptionRes = problem_solving_lesson_desc,
    ),
    CURRENT_EVENTS(
        assistantInfo = BaseAssistantInfo(assistant_name_27, current_events_welcoming_message),
        lessonNameRes = current_events_lesson_name,
        lessonTitleRes = current_events_lesson_title,
        lessonDescriptionRes = current_events_lesson_desc,
    ),
    ENVIRONMENT(
        assistantInfo = BaseAssistantInfo(assistant_name_28, environment_welcoming_message),
        lessonNameRes = environment_lesson_name,
        lessonTitleRes = environment_lesson_title,
        lessonDescriptionRes = environment_lesson_desc,
    ),
    EDUCATION_SYSTEM(
        assistantInfo = BaseAssistantInfo(
            assistant_name_29, education_system_welcoming_message
        ),
        lessonNameRes = education_system_lesson_name,
        lessonTitleRes = education_system_lesson_title,
        lessonDescriptionRes = education_system_lesson_desc,
    ),
    TECHNOLOGY(
        assistantInfo = BaseAssistantInfo(assistant_name_30, technology_welcoming_message),
        lessonNameRes = technology_lesson_name,
        lessonTitleRes = technology_lesson_title,
        lessonDescriptionRes = technology_lesson_desc,
    ),
    /**
     * assistantInfo is a val, so the reference each entry holds is fixed for the life of the
     * process. Pointing a lesson at a different assistant means editing its entry here.
     */
    CAREER_GOALS(
        assistantInfo = BaseAssistantInfo(assistant_name_31, career_goals_welcoming_message),
        lessonNameRes = career_goals_lesson_name,
        lessonTitleRes = career_goals_lesson_title,
        lessonDescriptionRes = career_goals_lesson_desc,
    ),
    LEGAL_RIGHTS(
        assistantInfo = BaseAssistantInfo(assistant_name_32, legal_rights_welcoming_message),
        lessonNameRes = legal_rights_lesson_name,
        lessonTitleRes = legal_rights_lesson_title,
        lessonDescriptionRes = legal_rights_lesson_desc,
    ),
    PHILOSOPHY(
        assistantInfo = BaseAssistantInfo(assistant_name_33, philosophy_welcoming_message),
        lessonNameRes = philosophy_lesson_name,
        lessonTitleRes = philosophy_lesson_title,
        lessonDescriptionRes = philosophy_lesson_desc,
    ),
    ART_LITERATURE(
        assistantInfo = BaseAssistantInfo(assistant_name_34, art_literature_welcoming_message),
        lessonNameRes = art_literature_lesson_name,
        lessonTitleRes = art_literature_lesson_title,
        lessonDescriptionRes = art_literature_lesson_desc,
    ),
    ECONOMY(
        assistantInfo = BaseAssistantInfo(assistant_name_35, economy_welcoming_message),
        lessonNameRes = economy_lesson_name,
        lessonTitleRes = economy_lesson_title,
        lessonDescriptionRes = economy_lesson_desc,
    ),
    /**
     * Last constant, ordinal 35, giving 36 lessons. It has no trailing comma, so a constant
     * appended below needs one added here first. No semicolon is needed after it because the enum
     * declares no members after its constants.
     */
    LIVING_ABROAD(
        assistantInfo = BaseAssistantInfo(assistant_name_36, living_abroad_welcoming_message),
        lessonNameRes = living_abroad_lesson_name,
        lessonTitleRes = living_abroad_lesson_title,
        lessonDescriptionRes = living_abroad_lesson_desc,
    )
}
