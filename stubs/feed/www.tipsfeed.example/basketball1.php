[
{"league":"IPL","bet":"Lakers -4.5","betresult":"Pending","murl":"http://www.tipsfeed.example/img/1.png","bettype":"Handicap","match":"Lakers v Suns","stake":"4","betodds":"1.91","mdate":"2026-12-20","betdesc":"Suns missing two starters"},
{"league":"BBL","bet":"Over 221.5","betresult":"Pending","murl":"http://www.tipsfeed.example/img/2.png","bettype":"Total Points","match":"Kings v Hawks","stake":"2","betodds":"1.87","mdate":"2026-12-21","betdesc":"Both teams play fast"},
{"league":"IPL","bet":"Celtics to win","betresult":"Won","murl":"http://www.tipsfeed.example/img/3.png","bettype":"Money Line","match":"Celtics v Nets","stake":"5","betodds":"1.50","mdate":"2026-12-01","betdesc":"Home advantage"}
]
