package app.keyboard.talk;

/**
 * Drawable ids of the practice scenario icons, each taken from the generated R.
 */
public final class DrawableRes {
  public static int ic_asking_about_someone_health = R.drawable.ic_asking_about_someone_health;
  public static int ic_asking_for_directions = R.drawable.ic_asking_for_directions;
  public static int ic_asking_for_help_in_store = R.drawable.ic_asking_for_help_in_store;
  public static int ic_booking_a_room = R.drawable.ic_booking_a_room;
  public static int ic_describing_your_home = R.drawable.ic_describing_your_home;
  public static int ic_discussing_music_preferences = R.drawable.ic_discussing_music_preferences;
  public static int ic_discussing_new_events = R.drawable.ic_discussing_new_events;
  public static int ic_discussing_weather = R.drawable.ic_discussing_weather;
  public static int ic_expressing_feelings_and_emotions = R.drawable.ic_expressing_feelings_and_emotions;
  public static int ic_giving_and_receiving_advice = R.drawable.ic_giving_and_receiving_advice;
  public static int ic_giving_compliments = R.drawable.ic_giving_compliments;
  public static int ic_making_plans_with_friends = R.drawable.ic_making_plans_with_friends;
  public static int ic_making_small_talks = R.drawable.ic_making_small_talks;
  public static int ic_meeting_someone_new = R.drawable.ic_meeting_someone_new;
  public static int ic_ordering_food_restaurant = R.drawable.ic_ordering_food_restaurant;
  public static int ic_shopping_for_clothes = R.drawable.ic_shopping_for_clothes;
  public static int ic_talking_about_cultural_differences = R.drawable.ic_talking_about_cultural_differences;
  public static int ic_talking_about_daily_routines = R.drawable.ic_talking_about_daily_routines;
  public static int ic_talking_about_education = R.drawable.ic_talking_about_education;
  public static int ic_talking_about_family = R.drawable.ic_talking_about_family;
  public static int ic_talking_about_favorite_books_movies = R.drawable.ic_talking_about_favorite_books_movies;
  public static int ic_talking_about_food_preferences = R.drawable.ic_talking_about_food_preferences;
  public static int ic_talking_about_hobbies = R.drawable.ic_talking_about_hobbies;
  public static int ic_talking_about_job = R.drawable.ic_talking_about_job;
  public static int ic_talking_about_pets = R.drawable.ic_talking_about_pets;
  public static int ic_talking_about_social_media = R.drawable.ic_talking_about_social_media;
  public static int ic_talking_about_sports = R.drawable.ic_talking_about_sports;
  public static int ic_talking_about_technology = R.drawable.ic_talking_about_technology;
  public static int ic_talking_about_travel_plans = R.drawable.ic_talking_about_travel_plans;
  public static int ic_talking_about_weekend_activities = R.drawable.ic_talking_about_weekend_activities;
}
