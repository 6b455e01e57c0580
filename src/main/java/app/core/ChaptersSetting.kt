package app.core

/** Whether chapters are made automatically for the show's episodes. */
enum class ChaptersSetting {
    ML_CHAPTERS_SETTING_ON,
    ML_CHAPTERS_SETTING_OFF,
}
