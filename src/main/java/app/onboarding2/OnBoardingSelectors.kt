package app.onboarding2

import com.obletro.core.base.Effect

/** The school card was chosen. */
class SchoolSelector : Effect

/** The contacts card was chosen. */
class ContactSelector : Effect

/** The audio card was chosen. */
class AudioSelector : Effect

/** The material card was chosen. */
class MaterialSelector : Effect

/** The journal card was chosen. */
class JournalSelector : Effect
