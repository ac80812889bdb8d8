namespace java com.valnelio.service.common

struct NPPage {
  1: optional i64 totalRowsCount,
  2: optional i64 totalPagesCount
}
