namespace java com.valnelio.service.ebook
include "error.thrift"

struct NPEBook {
  1: optional i64 uid,
  2: optional i64 lastUpdateTime
}

service EBookService {
  list<NPEBook> syncMyEBookLibs(1: i64 lastUpdateTime, 2: string token) throws (1: error.NPException ex)
}
