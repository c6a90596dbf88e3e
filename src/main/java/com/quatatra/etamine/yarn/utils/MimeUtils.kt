package com.quatatra.etamine.yarn.utils

class MimeUtils {

    companion object {
        fun getCustomMimeType(fileUrl: String): String {
            // ".xlsx" must be tested before ".xls", and ".docx" before ".doc": "a.xlsx" also
            // contains ".xls". A match anywhere in the URL counts.
            return if (fileUrl.contains(".png") || fileUrl.contains(".jpeg") || fileUrl.contains(".jpg")) {
                "image/*"
            } else if (fileUrl.contains(".xlsx")) {
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            } else if (fileUrl.contains(".xls")) {
                "application/vnd.ms-excel"
            } else if (fileUrl.contains(".docx")) {
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            } else if (fileUrl.contains(".doc")) {
                "application/msword"
            } else if (fileUrl.contains(".pdf")) {
                "application/pdf"
            } else if (fileUrl.contains(".txt")) {
                "text/plain"
            } else {
                "*/*"
            }
        }

    }

}
