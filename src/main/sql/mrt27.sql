-- The station database that SQLiteMrtAssistant copies from the assets as mrt27.sqlite3.
-- The build makes the asset from this file with sqlite3.
-- cum_time: running minutes along the station's line, in code order.
-- interchange: one row per station on more than one line; each line column holds the
-- station's cum_time on that line, -1 where it is not on that line.

CREATE TABLE station (_id TEXT PRIMARY KEY, name TEXT NOT NULL, cum_time INTEGER NOT NULL, location TEXT NOT NULL);
CREATE TABLE interchange (name TEXT PRIMARY KEY, NE INTEGER, NS INTEGER, EW INTEGER, CG INTEGER, CC INTEGER, DT INTEGER, CE INTEGER);
CREATE TABLE first_train (_id INTEGER PRIMARY KEY, name TEXT, towards TEXT, weekday TEXT, saturday TEXT, holiday TEXT, location TEXT);
CREATE TABLE last_train (_id INTEGER PRIMARY KEY, name TEXT, towards TEXT, time TEXT, location TEXT);

BEGIN;

INSERT INTO station VALUES ('NS1', 'Jurong East', 0, 'NS');
INSERT INTO station VALUES ('NS2', 'Bukit Batok', 2, 'NS');
INSERT INTO station VALUES ('NS3', 'Bukit Gombak', 4, 'NS');
INSERT INTO station VALUES ('NS4', 'Choa Chu Kang', 7, 'NS');
INSERT INTO station VALUES ('NS5', 'Yew Tee', 9, 'NS');
INSERT INTO station VALUES ('NS7', 'Kranji', 14, 'NS');
INSERT INTO station VALUES ('NS8', 'Marsiling', 17, 'NS');
INSERT INTO station VALUES ('NS9', 'Woodlands', 19, 'NS');
INSERT INTO station VALUES ('NS10', 'Admiralty', 22, 'NS');
INSERT INTO station VALUES ('NS11', 'Sembawang', 25, 'NS');
INSERT INTO station VALUES ('NS13', 'Yishun', 30, 'NS');
INSERT INTO station VALUES ('NS14', 'Khatib', 32, 'NS');
INSERT INTO station VALUES ('NS15', 'Yio Chu Kang', 37, 'NS');
INSERT INTO station VALUES ('NS16', 'Ang Mo Kio', 39, 'NS');
INSERT INTO station VALUES ('NS17', 'Bishan', 42, 'NS');
INSERT INTO station VALUES ('NS18', 'Braddell', 44, 'NS');
INSERT INTO station VALUES ('NS19', 'Toa Payoh', 46, 'NS');
INSERT INTO station VALUES ('NS20', 'Novena', 48, 'NS');
INSERT INTO station VALUES ('NS21', 'Newton', 50, 'NS');
INSERT INTO station VALUES ('NS22', 'Orchard', 52, 'NS');
INSERT INTO station VALUES ('NS23', 'Somerset', 54, 'NS');
INSERT INTO station VALUES ('NS24', 'Dhoby Ghaut', 56, 'NS');
INSERT INTO station VALUES ('NS25', 'City Hall', 58, 'NS');
INSERT INTO station VALUES ('NS26', 'Raffles Place', 60, 'NS');
INSERT INTO station VALUES ('NS27', 'Marina Bay', 62, 'NS');

INSERT INTO station VALUES ('EW1', 'Pasir Ris', 0, 'EW');
INSERT INTO station VALUES ('EW2', 'Tampines', 3, 'EW');
INSERT INTO station VALUES ('EW3', 'Simei', 6, 'EW');
INSERT INTO station VALUES ('EW4', 'Tanah Merah', 8, 'EW');
INSERT INTO station VALUES ('EW5', 'Bedok', 11, 'EW');
INSERT INTO station VALUES ('EW6', 'Kembangan', 13, 'EW');
INSERT INTO station VALUES ('EW7', 'Eunos', 15, 'EW');
INSERT INTO station VALUES ('EW8', 'Paya Lebar', 17, 'EW');
INSERT INTO station VALUES ('EW9', 'Aljunied', 19, 'EW');
INSERT INTO station VALUES ('EW10', 'Kallang', 21, 'EW');
INSERT INTO station VALUES ('EW11', 'Lavender', 23, 'EW');
INSERT INTO station VALUES ('EW12', 'Bugis', 25, 'EW');
INSERT INTO station VALUES ('EW13', 'City Hall', 27, 'EW');
INSERT INTO station VALUES ('EW14', 'Raffles Place', 29, 'EW');
INSERT INTO station VALUES ('EW15', 'Tanjong Pagar', 31, 'EW');
INSERT INTO station VALUES ('EW16', 'Outram Park', 33, 'EW');
INSERT INTO station VALUES ('EW17', 'Tiong Bahru', 35, 'EW');
INSERT INTO station VALUES ('EW18', 'Redhill', 37, 'EW');
INSERT INTO station VALUES ('EW19', 'Queenstown', 39, 'EW');
INSERT INTO station VALUES ('EW20', 'Commonwealth', 41, 'EW');
INSERT INTO station VALUES ('EW21', 'Buona Vista', 43, 'EW');
INSERT INTO station VALUES ('EW22', 'Dover', 45, 'EW');
INSERT INTO station VALUES ('EW23', 'Clementi', 48, 'EW');
INSERT INTO station VALUES ('EW24', 'Jurong East', 52, 'EW');
INSERT INTO station VALUES ('EW25', 'Chinese Garden', 54, 'EW');
INSERT INTO station VALUES ('EW26', 'Lakeside', 56, 'EW');
INSERT INTO station VALUES ('EW27', 'Boon Lay', 58, 'EW');
INSERT INTO station VALUES ('EW28', 'Pioneer', 60, 'EW');
INSERT INTO station VALUES ('EW29', 'Joo Koon', 62, 'EW');

INSERT INTO station VALUES ('CG1', 'Expo', 11, 'CG');
INSERT INTO station VALUES ('CG2', 'Changi Airport', 14, 'CG');

INSERT INTO station VALUES ('NE1', 'HarbourFront', 0, 'NE');
INSERT INTO station VALUES ('NE3', 'Outram Park', 3, 'NE');
INSERT INTO station VALUES ('NE4', 'Chinatown', 5, 'NE');
INSERT INTO station VALUES ('NE5', 'Clarke Quay', 7, 'NE');
INSERT INTO station VALUES ('NE6', 'Dhoby Ghaut', 9, 'NE');
INSERT INTO station VALUES ('NE7', 'Little India', 11, 'NE');
INSERT INTO station VALUES ('NE8', 'Farrer Park', 13, 'NE');
INSERT INTO station VALUES ('NE9', 'Boon Keng', 15, 'NE');
INSERT INTO station VALUES ('NE10', 'Potong Pasir', 17, 'NE');
INSERT INTO station VALUES ('NE11', 'Woodleigh', 19, 'NE');
INSERT INTO station VALUES ('NE12', 'Serangoon', 21, 'NE');
INSERT INTO station VALUES ('NE13', 'Kovan', 23, 'NE');
INSERT INTO station VALUES ('NE14', 'Hougang', 25, 'NE');
INSERT INTO station VALUES ('NE15', 'Buangkok', 27, 'NE');
INSERT INTO station VALUES ('NE16', 'Sengkang', 29, 'NE');
INSERT INTO station VALUES ('NE17', 'Punggol', 32, 'NE');

INSERT INTO station VALUES ('CC1', 'Dhoby Ghaut', 0, 'CC');
INSERT INTO station VALUES ('CC2', 'Bras Basah', 2, 'CC');
INSERT INTO station VALUES ('CC3', 'Esplanade', 4, 'CC');
INSERT INTO station VALUES ('CC4', 'Promenade', 6, 'CC');
INSERT INTO station VALUES ('CC5', 'Nicoll Highway', 8, 'CC');
INSERT INTO station VALUES ('CC6', 'Stadium', 10, 'CC');
INSERT INTO station VALUES ('CC7', 'Mountbatten', 12, 'CC');
INSERT INTO station VALUES ('CC8', 'Dakota', 14, 'CC');
INSERT INTO station VALUES ('CC9', 'Paya Lebar', 16, 'CC');
INSERT INTO station VALUES ('CC10', 'MacPherson', 18, 'CC');
INSERT INTO station VALUES ('CC11', 'Tai Seng', 20, 'CC');
INSERT INTO station VALUES ('CC12', 'Bartley', 22, 'CC');
INSERT INTO station VALUES ('CC13', 'Serangoon', 24, 'CC');
INSERT INTO station VALUES ('CC14', 'Lorong Chuan', 26, 'CC');
INSERT INTO station VALUES ('CC15', 'Bishan', 28, 'CC');
INSERT INTO station VALUES ('CC16', 'Marymount', 30, 'CC');
INSERT INTO station VALUES ('CC17', 'Caldecott', 32, 'CC');
INSERT INTO station VALUES ('CC19', 'Botanic Gardens', 36, 'CC');
INSERT INTO station VALUES ('CC20', 'Farrer Road', 38, 'CC');
INSERT INTO station VALUES ('CC21', 'Holland Village', 40, 'CC');
INSERT INTO station VALUES ('CC22', 'Buona Vista', 42, 'CC');
INSERT INTO station VALUES ('CC23', 'one-north', 44, 'CC');
INSERT INTO station VALUES ('CC24', 'Kent Ridge', 46, 'CC');
INSERT INTO station VALUES ('CC25', 'Haw Par Villa', 48, 'CC');
INSERT INTO station VALUES ('CC26', 'Pasir Panjang', 50, 'CC');
INSERT INTO station VALUES ('CC27', 'Labrador Park', 52, 'CC');
INSERT INTO station VALUES ('CC28', 'Telok Blangah', 54, 'CC');
INSERT INTO station VALUES ('CC29', 'HarbourFront', 56, 'CC');

INSERT INTO station VALUES ('CE1', 'Bayfront', 0, 'CE');
INSERT INTO station VALUES ('CE2', 'Marina Bay', 2, 'CE');

INSERT INTO station VALUES ('DT14', 'Bugis', 0, 'DT');
INSERT INTO station VALUES ('DT15', 'Promenade', 2, 'DT');
INSERT INTO station VALUES ('DT16', 'Bayfront', 4, 'DT');
INSERT INTO station VALUES ('DT17', 'Downtown', 6, 'DT');
INSERT INTO station VALUES ('DT18', 'Telok Ayer', 8, 'DT');
INSERT INTO station VALUES ('DT19', 'Chinatown', 10, 'DT');

INSERT INTO interchange VALUES ('Jurong East', -1, 0, 52, -1, -1, -1, -1);
INSERT INTO interchange VALUES ('Bishan', -1, 42, -1, -1, 28, -1, -1);
INSERT INTO interchange VALUES ('Dhoby Ghaut', 9, 56, -1, -1, 0, -1, -1);
INSERT INTO interchange VALUES ('City Hall', -1, 58, 27, -1, -1, -1, -1);
INSERT INTO interchange VALUES ('Raffles Place', -1, 60, 29, -1, -1, -1, -1);
INSERT INTO interchange VALUES ('Marina Bay', -1, 62, -1, -1, -1, -1, 2);
INSERT INTO interchange VALUES ('Paya Lebar', -1, -1, 17, -1, 16, -1, -1);
INSERT INTO interchange VALUES ('Bugis', -1, -1, 25, -1, -1, 0, -1);
INSERT INTO interchange VALUES ('Outram Park', 3, -1, 33, -1, -1, -1, -1);
INSERT INTO interchange VALUES ('Buona Vista', -1, -1, 43, -1, 42, -1, -1);
INSERT INTO interchange VALUES ('HarbourFront', 0, -1, -1, -1, 56, -1, -1);
INSERT INTO interchange VALUES ('Chinatown', 5, -1, -1, -1, -1, 10, -1);
INSERT INTO interchange VALUES ('Serangoon', 21, -1, -1, -1, 24, -1, -1);
INSERT INTO interchange VALUES ('Promenade', -1, -1, -1, -1, 6, 2, -1);
INSERT INTO interchange VALUES ('Bayfront', -1, -1, -1, -1, -1, 4, 0);

INSERT INTO first_train VALUES (1, 'Pasir Ris', 'Joo Koon', '05:30', '05:30', '05:54', 'EW');
INSERT INTO first_train VALUES (2, 'Tampines', 'Pasir Ris', '05:35', '05:35', '05:59', 'EW');
INSERT INTO first_train VALUES (3, 'Tampines', 'Joo Koon', '05:33', '05:33', '05:57', 'EW');
INSERT INTO first_train VALUES (4, 'Tanah Merah', 'Pasir Ris', '05:38', '05:38', '06:02', 'EW');
INSERT INTO first_train VALUES (5, 'Tanah Merah', 'Joo Koon', '05:36', '05:36', '06:00', 'EW');
INSERT INTO first_train VALUES (6, 'Tanah Merah', 'Changi Airport', '05:31', '05:31', '05:55', 'EW');
INSERT INTO first_train VALUES (7, 'Dhoby Ghaut', 'Jurong East', '05:47', '05:47', '06:11', 'NS');
INSERT INTO first_train VALUES (8, 'Dhoby Ghaut', 'Marina Bay', '05:52', '05:52', '06:16', 'NS');
INSERT INTO first_train VALUES (9, 'Dhoby Ghaut', 'HarbourFront', '05:56', '05:56', '06:20', 'NE');
INSERT INTO first_train VALUES (10, 'Dhoby Ghaut', 'Punggol', '05:50', '05:50', '06:14', 'NE');
INSERT INTO first_train VALUES (11, 'Dhoby Ghaut', 'HarbourFront', '05:49', '05:49', '06:13', 'CC');

INSERT INTO last_train VALUES (1, 'Pasir Ris', 'Joo Koon', '23:14', 'EW');
INSERT INTO last_train VALUES (2, 'Tampines', 'Pasir Ris', '0:12', 'EW');
INSERT INTO last_train VALUES (3, 'Tampines', 'Joo Koon', '23:18', 'EW');
INSERT INTO last_train VALUES (4, 'Tanah Merah', 'Pasir Ris', '0:08', 'EW');
INSERT INTO last_train VALUES (5, 'Tanah Merah', 'Joo Koon', '23:24', 'EW');
INSERT INTO last_train VALUES (6, 'Tanah Merah', 'Changi Airport', '23:50', 'EW');
INSERT INTO last_train VALUES (7, 'Dhoby Ghaut', 'Jurong East', '23:37', 'NS');
INSERT INTO last_train VALUES (8, 'Dhoby Ghaut', 'Marina Bay', '0:18', 'NS');
INSERT INTO last_train VALUES (9, 'Dhoby Ghaut', 'HarbourFront', '0:03', 'NE');
INSERT INTO last_train VALUES (10, 'Dhoby Ghaut', 'Punggol', '23:56', 'NE');
INSERT INTO last_train VALUES (11, 'Dhoby Ghaut', 'HarbourFront', '23:41', 'CC');

COMMIT;
