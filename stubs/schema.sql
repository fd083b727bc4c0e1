CREATE DATABASE IF NOT EXISTS habbo;
GRANT ALL ON habbo.* TO 'habbo'@'localhost' IDENTIFIED BY 'habbo';
CREATE TABLE IF NOT EXISTS habbo.permissions (id INT PRIMARY KEY);
