[
{"stake":"10","betresult":"Won","betodds":"1.85"},
{"stake":"5","betresult":"Lost","betodds":"2.00"},
{"stake":"4","betresult":"Won","betodds":"2.50"},
{"stake":"3","betresult":"Pending","betodds":"1.95"}
]
