package languages

/** A language of the translating keyboard: the voice-translate language model (code, title, flag). */
typealias Language = com.rallelix.model.LangModel
