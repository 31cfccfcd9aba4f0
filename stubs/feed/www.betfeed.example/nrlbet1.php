[
{"league":"IPL","bet":"Storm -6.5","betresult":"Pending","murl":"http://www.betfeed.example/img/1.png","bettype":"Line","match":"Storm v Eels","stake":"3","betodds":"1.90","mdate":"2026-12-22","betdesc":"Storm unbeaten at home"},
{"league":"BBL","bet":"Panthers to win","betresult":"Lost","murl":"http://www.betfeed.example/img/2.png","bettype":"Head to Head","match":"Panthers v Roosters","stake":"2","betodds":"1.60","mdate":"2026-12-02","betdesc":"Panthers rested players"}
]
