package app.model

/**
 * The look of a lesson's status panel: its texts and drawables, as resource ids.
 */
interface LessonStyle {
    val titleRes: Int
    val subtitleRes: Int
    val rootBgRes: Int
    val textBgRes: Int
    val valueRes: Int
    val labelRes: Int
    val countRes: Int
    val iconRes: Int
}
