[
{"stake":"6","betresult":"Won","betodds":"1.75"},
{"stake":"4","betresult":"Lost","betodds":"1.90"},
{"stake":"2","betresult":"Pending","betodds":"2.20"}
]
