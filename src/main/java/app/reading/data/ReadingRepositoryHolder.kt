package app.reading.data

import com.obletro.reading_domain.ReadingRepository

/**
 * Only carries a ReadingRepository reference and adds no behaviour of its own.
 */
internal class ReadingRepositoryHolder(val repository: ReadingRepository)
