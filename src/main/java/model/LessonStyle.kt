package model

/**
 * A lesson status panel's look, as the panel binding holds it; see [app.model.LessonStyle].
 */
interface LessonStyle : app.model.LessonStyle
