/*
 * Acts as the JAXB registry for the person model: it builds empty model objects and wraps single
 * child values in JAXBElement instances whose element name, declared type and enclosing class are
 * fixed per method. The no-argument create methods only call constructors, so any defaults come
 * from the model classes themselves. Each wrapping method is tied by @XmlElementDecl to one scope
 * class, so the same local name, such as district or endDate, can be declared separately for
 * Address, RegAddress, BirthPlace and others. The QName constants hold only the name with an empty
 * namespace, and several of them are shared across these scopes.
 */
package nat.interactive.persistence.person;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;

import nat.interactive.persistence.dictionaries.AddressInvalidity;
import nat.interactive.persistence.dictionaries.AddressStatus;
import nat.interactive.persistence.dictionaries.Country;
import nat.interactive.persistence.dictionaries.District;
import nat.interactive.persistence.dictionaries.Participant;
import nat.interactive.persistence.dictionaries.Region;

@XmlRegistry
public class ObjectFactory {

    /**
     * Every element name here uses the empty namespace, so the XML children carry no namespace.
     * The Address constants are also used for RegAddress, BirthPlace, Certificate and
     * RepatriationStatus, so editing one renames that element in every scope that reuses it.
     */
    private final static QName _AddressCountry_QNAME = new QName("", "country");
    private final static QName _AddressDistrict_QNAME = new QName("", "district");
    private final static QName _AddressRegion_QNAME = new QName("", "region");
    private final static QName _AddressForeignData_QNAME = new QName("", "foreignData");
    private final static QName _AddressCity_QNAME = new QName("", "city");
    private final static QName _AddressStreet_QNAME = new QName("", "street");
    private final static QName _AddressBuilding_QNAME = new QName("", "building");
    private final static QName _AddressCorpus_QNAME = new QName("", "corpus");
    private final static QName _AddressFlat_QNAME = new QName("", "flat");
    private final static QName _AddressBeginDate_QNAME = new QName("", "beginDate");
    private final static QName _AddressEndDate_QNAME = new QName("", "endDate");
    private final static QName _AddressArCode_QNAME = new QName("", "arCode");
    /**
     * The three exclude names are used only inside PersonExcludeStatus.
     */
    private final static QName _PersonExcludeStatusExcludeReasonDate_QNAME = new QName("", "excludeReasonDate");
    private final static QName _PersonExcludeStatusExcludeDate_QNAME = new QName("", "excludeDate");
    private final static QName _PersonExcludeStatusExcludeParticipant_QNAME = new QName("", "excludeParticipant");
    /**
     * Status and invalidity are the two child elements RegAddress has beyond the Address set.
     */
    private final static QName _RegAddressStatus_QNAME = new QName("", "status");
    private final static QName _RegAddressInvalidity_QNAME = new QName("", "invalidity");
    /**
     * These names are used only inside ForeignData.
     */
    private final static QName _ForeignDataDistrictName_QNAME = new QName("", "districtName");
    private final static QName _ForeignDataRegionName_QNAME = new QName("", "regionName");
    /**
     * Used only inside BirthPlace; the other BirthPlace names come from the Address constants.
     */
    private final static QName _BirthPlaceBirthTeCodeAR_QNAME = new QName("", "birthTeCodeAR");
    private final static QName _CertificateIssueOrganisation_QNAME = new QName("", "issueOrganisation");
    /**
     * The Person names from here down are each used by one Person-scoped method. Surname and
     * excludeStatus are both Person children, but they still get their own constants.
     */
    private final static QName _PersonSurname_QNAME = new QName("", "surname");
    private final static QName _PersonName_QNAME = new QName("", "name");
    private final static QName _PersonPatronymic_QNAME = new QName("", "patronymic");
    private final static QName _PersonDeathDate_QNAME = new QName("", "deathDate");
    private final static QName _PersonBirthCertificate_QNAME = new QName("", "birthCertificate");
    private final static QName _PersonDeathCertificate_QNAME = new QName("", "deathCertificate");
    private final static QName _PersonRegAddress_QNAME = new QName("", "regAddress");
    private final static QName _PersonPersonCapableStatus_QNAME = new QName("", "personCapableStatus");
    private final static QName _PersonMissingStatus_QNAME = new QName("", "missingStatus");
    private final static QName _PersonDisappearStatus_QNAME = new QName("", "disappearStatus");
    private final static QName _PersonExcludeStatus_QNAME = new QName("", "excludeStatus");
    private final static QName _PersonRepatriationStatus_QNAME = new QName("", "repatriationStatus");

    /**
     * Every method in this registry is an instance method, so callers need an instance. The
     * constructor sets no state, so one instance can be shared.
     */
    public ObjectFactory() {
    }

    /**
     * Each of these plain factories just calls the model constructor and sets no fields, so the
     * objects start in whatever state their own constructors give.
     */
    public Person createPerson() {
        return new Person();
    }

    public Certificate createCertificate() {
        return new Certificate();
    }

    public BirthPlace createBirthPlace() {
        return new BirthPlace();
    }

    public ForeignData createForeignData() {
        return new ForeignData();
    }

    public RegAddress createRegAddress() {
        return new RegAddress();
    }

    public PersonCapableStatus createPersonCapableStatus() {
        return new PersonCapableStatus();
    }

    public MissingStatus createMissingStatus() {
        return new MissingStatus();
    }

    public DisappearStatus createDisappearStatus() {
        return new DisappearStatus();
    }

    public PersonExcludeStatus createPersonExcludeStatus() {
        return new PersonExcludeStatus();
    }

    public RepatriationStatus createRepatriationStatus() {
        return new RepatriationStatus();
    }

    /**
     * Address is the base set of address children. RegAddress repeats these names under its own
     * scope and adds status and invalidity.
     */
    public Address createAddress() { return new Address(); }

    /**
     * Documents is a type nested in Person, so the method name joins the outer and inner class
     * names, following the same pattern as the scoped element methods.
     */
    public Person.Documents createPersonDocuments() {
        return new Person.Documents();
    }

    /**
     * Addresses is also nested in Person and is built the same way as Documents.
     */
    public Person.Addresses createPersonAddresses() {
        return new Person.Addresses();
    }

    /**
     * The scope argument limits this declaration to the Address class. A country child inside
     * RegAddress is handled by createRegAddressCountry, even though both use the same QName.
     */
    @XmlElementDecl(namespace = "", name = "country", scope = Address.class)
    public JAXBElement<Country> createAddressCountry(Country value) {
        return new JAXBElement<>(_AddressCountry_QNAME, Country.class, Address.class, value);
    }

    @XmlElementDecl(namespace = "", name = "district", scope = Address.class)
    public JAXBElement<District> createAddressDistrict(District value) {
        return new JAXBElement<>(_AddressDistrict_QNAME, District.class, Address.class, value);
    }

    @XmlElementDecl(namespace = "", name = "region", scope = Address.class)
    public JAXBElement<Region> createAddressRegion(Region value) {
        return new JAXBElement<>(_AddressRegion_QNAME, Region.class, Address.class, value);
    }

    @XmlElementDecl(namespace = "", name = "foreignData", scope = Address.class)
    public JAXBElement<ForeignData> createAddressForeignData(ForeignData value) {
        return new JAXBElement<>(_AddressForeignData_QNAME, ForeignData.class, Address.class, value);
    }

    /**
     * For example, createAddressCity("A") returns an element named city, with no namespace,
     * declared type String and scope Address. JAXBElement reports an element as nil when its value
     * is null.
     */
    @XmlElementDecl(namespace = "", name = "city", scope = Address.class)
    public JAXBElement<String> createAddressCity(String value) {
        return new JAXBElement<>(_AddressCity_QNAME, String.class, Address.class, value);
    }

    @XmlElementDecl(namespace = "", name = "street", scope = Address.class)
    public JAXBElement<String> createAddressStreet(String value) {
        return new JAXBElement<>(_AddressStreet_QNAME, String.class, Address.class, value);
    }

    @XmlElementDecl(namespace = "", name = "building", scope = Address.class)
    public JAXBElement<String> createAddressBuilding(String value) {
        return new JAXBElement<>(_AddressBuilding_QNAME, String.class, Address.class, value);
    }

    @XmlElementDecl(namespace = "", name = "corpus", scope = Address.class)
    public JAXBElement<String> createAddressCorpus(String value) {
        return new JAXBElement<>(_AddressCorpus_QNAME, String.class, Address.class, value);
    }

    @XmlElementDecl(namespace = "", name = "flat", scope = Address.class)
    public JAXBElement<String> createAddressFlat(String value) {
        return new JAXBElement<>(_AddressFlat_QNAME, String.class, Address.class, value);
    }

    /**
     * The date wrappers take XMLGregorianCalendar as the declared type, so the wrapped value keeps
     * any timezone or partial-date fields the calendar has.
     */
    @XmlElementDecl(namespace = "", name = "beginDate", scope = Address.class)
    public JAXBElement<XMLGregorianCalendar> createAddressBeginDate(XMLGregorianCalendar value) {
        return new JAXBElement<>(_AddressBeginDate_QNAME, XMLGregorianCalendar.class, Address.class, value);
    }

    @XmlElementDecl(namespace = "", name = "endDate", scope = Address.class)
    public JAXBElement<XMLGregorianCalendar> createAddressEndDate(XMLGregorianCalendar value) {
        return new JAXBElement<>(_AddressEndDate_QNAME, XMLGregorianCalendar.class, Address.class, value);
    }

    /**
     * arCode uses the same String wrapping as the other text parts of Address; no format is
     * checked here.
     */
    @XmlElementDecl(namespace = "", name = "arCode", scope = Address.class)
    public JAXBElement<String> createAddressArCode(String value) {
        return new JAXBElement<>(_AddressArCode_QNAME, String.class, Address.class, value);
    }

    /**
     * This reuses the Address endDate QName but passes RepatriationStatus as the scope. Because
     * QName equality depends only on namespace and local part, the scope is the only thing that
     * separates this declaration from the Address and RegAddress ones.
     */
    @XmlElementDecl(namespace = "", name = "endDate", scope = RepatriationStatus.class)
    public JAXBElement<XMLGregorianCalendar> createRepatriationStatusEndDate(XMLGregorianCalendar value) {
        return new JAXBElement<>(_AddressEndDate_QNAME, XMLGregorianCalendar.class, RepatriationStatus.class, value);
    }

    /**
     * The two exclude date wrappers differ only in QName, so passing one where the other is wanted
     * would silently write the wrong element name.
     */
    @XmlElementDecl(namespace = "", name = "excludeReasonDate", scope = PersonExcludeStatus.class)
    public JAXBElement<XMLGregorianCalendar> createPersonExcludeStatusExcludeReasonDate(XMLGregorianCalendar value) {
        return new JAXBElement<>(_PersonExcludeStatusExcludeReasonDate_QNAME, XMLGregorianCalendar.class, PersonExcludeStatus.class, value);
    }

    @XmlElementDecl(namespace = "", name = "excludeDate", scope = PersonExcludeStatus.class)
    public JAXBElement<XMLGregorianCalendar> createPersonExcludeStatusExcludeDate(XMLGregorianCalendar value) {
        return new JAXBElement<>(_PersonExcludeStatusExcludeDate_QNAME, XMLGregorianCalendar.class, PersonExcludeStatus.class, value);
    }

    /**
     * Participant comes from the dictionaries package, and its mapping is defined there. This
     * method only sets the element name and scope.
     */
    @XmlElementDecl(namespace = "", name = "excludeParticipant", scope = PersonExcludeStatus.class)
    public JAXBElement<Participant> createPersonExcludeStatusExcludeParticipant(Participant value) {
        return new JAXBElement<>(_PersonExcludeStatusExcludeParticipant_QNAME, Participant.class, PersonExcludeStatus.class, value);
    }

    /**
     * The RegAddress methods up to arCode mirror the Address ones one for one, using the same
     * QName constants and only a different scope class. A name change in either set has to be made
     * in both.
     */
    @XmlElementDecl(namespace = "", name = "country", scope = RegAddress.class)
    public JAXBElement<Country> createRegAddressCountry(Country value) {
        return new JAXBElement<>(_AddressCountry_QNAME, Country.class, RegAddress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "district", scope = RegAddress.class)
    public JAXBElement<District> createRegAddressDistrict(District value) {
        return new JAXBElement<>(_AddressDistrict_QNAME, District.class, RegAddress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "region", scope = RegAddress.class)
    public JAXBElement<Region> createRegAddressRegion(Region value) {
        return new JAXBElement<>(_AddressRegion_QNAME, Region.class, RegAddress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "foreignData", scope = RegAddress.class)
    public JAXBElement<ForeignData> createRegAddressForeignData(ForeignData value) {
        return new JAXBElement<>(_AddressForeignData_QNAME, ForeignData.class, RegAddress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "city", scope = RegAddress.class)
    public JAXBElement<String> createRegAddressCity(String value) {
        return new JAXBElement<>(_AddressCity_QNAME, String.class, RegAddress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "street", scope = RegAddress.class)
    public JAXBElement<String> createRegAddressStreet(String value) {
        return new JAXBElement<>(_AddressStreet_QNAME, String.class, RegAddress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "building", scope = RegAddress.class)
    public JAXBElement<String> createRegAddressBuilding(String value) {
        return new JAXBElement<>(_AddressBuilding_QNAME, String.class, RegAddress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "corpus", scope = RegAddress.class)
    public JAXBElement<String> createRegAddressCorpus(String value) {
        return new JAXBElement<>(_AddressCorpus_QNAME, String.class, RegAddress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "flat", scope = RegAddress.class)
    public JAXBElement<String> createRegAddressFlat(String value) {
        return new JAXBElement<>(_AddressFlat_QNAME, String.class, RegAddress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "beginDate", scope = RegAddress.class)
    public JAXBElement<XMLGregorianCalendar> createRegAddressBeginDate(XMLGregorianCalendar value) {
        return new JAXBElement<>(_AddressBeginDate_QNAME, XMLGregorianCalendar.class, RegAddress.class, value);
    }

    @XmlElementDecl(namespace = "", name = "endDate", scope = RegAddress.class)
    public JAXBElement<XMLGregorianCalendar> createRegAddressEndDate(XMLGregorianCalendar value) {
        return new JAXBElement<>(_AddressEndDate_QNAME, XMLGregorianCalendar.class, RegAddress.class, value);
    }

    /**
     * The status value is an AddressStatus from the dictionaries package; this wrapper exists only
     * under the RegAddress scope.
     */
    @XmlElementDecl(namespace = "", name = "status", scope = RegAddress.class)
    public JAXBElement<AddressStatus> createRegAddressStatus(AddressStatus value) {
        return new JAXBElement<>(_RegAddressStatus_QNAME, AddressStatus.class, RegAddress.class, value);
    }

    /**
     * The invalidity wrapper, like status, is declared only for RegAddress and not for Address.
     */
    @XmlElementDecl(namespace = "", name = "invalidity", scope = RegAddress.class)
    public JAXBElement<AddressInvalidity> createRegAddressInvalidity(AddressInvalidity value) {
        return new JAXBElement<>(_RegAddressInvalidity_QNAME, AddressInvalidity.class, RegAddress.class, value);
    }

    /**
     * The arCode under RegAddress shares its QName with the Address version; only the scope class
     * differs.
     */
    @XmlElementDecl(namespace = "", name = "arCode", scope = RegAddress.class)
    public JAXBElement<String> createRegAddressArCode(String value) {
        return new JAXBElement<>(_AddressArCode_QNAME, String.class, RegAddress.class, value);
    }

    /**
     * ForeignData has only these two text children registered here. Both are plain Strings with no
     * lookup into the dictionary types.
     */
    @XmlElementDecl(namespace = "", name = "districtName", scope = ForeignData.class)
    public JAXBElement<String> createForeignDataDistrictName(String value) {
        return new JAXBElement<>(_ForeignDataDistrictName_QNAME, String.class, ForeignData.class, value);
    }

    @XmlElementDecl(namespace = "", name = "regionName", scope = ForeignData.class)
    public JAXBElement<String> createForeignDataRegionName(String value) {
        return new JAXBElement<>(_ForeignDataRegionName_QNAME, String.class, ForeignData.class, value);
    }

    /**
     * BirthPlace reuses the district, region, foreignData and city names from Address but
     * registers no country, street or building under its scope.
     */
    @XmlElementDecl(namespace = "", name = "district", scope = BirthPlace.class)
    public JAXBElement<District> createBirthPlaceDistrict(District value) {
        return new JAXBElement<>(_AddressDistrict_QNAME, District.class, BirthPlace.class, value);
    }

    @XmlElementDecl(namespace = "", name = "region", scope = BirthPlace.class)
    public JAXBElement<Region> createBirthPlaceRegion(Region value) {
        return new JAXBElement<>(_AddressRegion_QNAME, Region.class, BirthPlace.class, value);
    }

    @XmlElementDecl(namespace = "", name = "foreignData", scope = BirthPlace.class)
    public JAXBElement<ForeignData> createBirthPlaceForeignData(ForeignData value) {
        return new JAXBElement<>(_AddressForeignData_QNAME, ForeignData.class, BirthPlace.class, value);
    }

    @XmlElementDecl(namespace = "", name = "city", scope = BirthPlace.class)
    public JAXBElement<String> createBirthPlaceCity(String value) {
        return new JAXBElement<>(_AddressCity_QNAME, String.class, BirthPlace.class, value);
    }

    /**
     * This is the only element name that is unique to BirthPlace.
     */
    @XmlElementDecl(namespace = "", name = "birthTeCodeAR", scope = BirthPlace.class)
    public JAXBElement<String> createBirthPlaceBirthTeCodeAR(String value) {
        return new JAXBElement<>(_BirthPlaceBirthTeCodeAR_QNAME, String.class, BirthPlace.class, value);
    }

    /**
     * A Certificate beginDate shares its QName with the Address beginDate; the Certificate scope
     * keeps the two declarations apart.
     */
    @XmlElementDecl(namespace = "", name = "beginDate", scope = Certificate.class)
    public JAXBElement<XMLGregorianCalendar> createCertificateBeginDate(XMLGregorianCalendar value) {
        return new JAXBElement<>(_AddressBeginDate_QNAME, XMLGregorianCalendar.class, Certificate.class, value);
    }

    /**
     * The issuing organisation is wrapped as a plain String with no link to a dictionary type.
     */
    @XmlElementDecl(namespace = "", name = "issueOrganisation", scope = Certificate.class)
    public JAXBElement<String> createCertificateIssueOrganisation(String value) {
        return new JAXBElement<>(_CertificateIssueOrganisation_QNAME, String.class, Certificate.class, value);
    }

    /**
     * The Person name parts (surname, name and patronymic) are three separate String elements,
     * each with its own QName constant.
     */
    @XmlElementDecl(namespace = "", name = "surname", scope = Person.class)
    public JAXBElement<String> createPersonSurname(String value) {
        return new JAXBElement<>(_PersonSurname_QNAME, String.class, Person.class, value);
    }

    @XmlElementDecl(namespace = "", name = "name", scope = Person.class)
    public JAXBElement<String> createPersonName(String value) {
        return new JAXBElement<>(_PersonName_QNAME, String.class, Person.class, value);
    }

    @XmlElementDecl(namespace = "", name = "patronymic", scope = Person.class)
    public JAXBElement<String> createPersonPatronymic(String value) {
        return new JAXBElement<>(_PersonPatronymic_QNAME, String.class, Person.class, value);
    }

    /**
     * deathDate is an XMLGregorianCalendar wrapper like the address dates, but its QName is used
     * only under the Person scope.
     */
    @XmlElementDecl(namespace = "", name = "deathDate", scope = Person.class)
    public JAXBElement<XMLGregorianCalendar> createPersonDeathDate(XMLGregorianCalendar value) {
        return new JAXBElement<>(_PersonDeathDate_QNAME, XMLGregorianCalendar.class, Person.class, value);
    }

    /**
     * birthCertificate and deathCertificate both wrap a Certificate, so the element name alone
     * tells which role a certificate holds inside a Person.
     */
    @XmlElementDecl(namespace = "", name = "birthCertificate", scope = Person.class)
    public JAXBElement<Certificate> createPersonBirthCertificate(Certificate value) {
        return new JAXBElement<>(_PersonBirthCertificate_QNAME, Certificate.class, Person.class, value);
    }

    @XmlElementDecl(namespace = "", name = "deathCertificate", scope = Person.class)
    public JAXBElement<Certificate> createPersonDeathCertificate(Certificate value) {
        return new JAXBElement<>(_PersonDeathCertificate_QNAME, Certificate.class, Person.class, value);
    }

    /**
     * The regAddress element wraps a RegAddress, whose own children are declared above under the
     * RegAddress scope.
     */
    @XmlElementDecl(namespace = "", name = "regAddress", scope = Person.class)
    public JAXBElement<RegAddress> createPersonRegAddress(RegAddress value) {
        return new JAXBElement<>(_PersonRegAddress_QNAME, RegAddress.class, Person.class, value);
    }

    /**
     * The status wrappers from here to the end each pair one Person child name with its own status
     * class.
     */
    @XmlElementDecl(namespace = "", name = "personCapableStatus", scope = Person.class)
    public JAXBElement<PersonCapableStatus> createPersonPersonCapableStatus(PersonCapableStatus value) {
        return new JAXBElement<>(_PersonPersonCapableStatus_QNAME, PersonCapableStatus.class, Person.class, value);
    }

    @XmlElementDecl(namespace = "", name = "missingStatus", scope = Person.class)
    public JAXBElement<MissingStatus> createPersonMissingStatus(MissingStatus value) {
        return new JAXBElement<>(_PersonMissingStatus_QNAME, MissingStatus.class, Person.class, value);
    }

    @XmlElementDecl(namespace = "", name = "disappearStatus", scope = Person.class)
    public JAXBElement<DisappearStatus> createPersonDisappearStatus(DisappearStatus value) {
        return new JAXBElement<>(_PersonDisappearStatus_QNAME, DisappearStatus.class, Person.class, value);
    }

    /**
     * The method name has no Person prefix repeat, but it is still scoped to Person and wraps a
     * PersonExcludeStatus. Its children are declared by the PersonExcludeStatus-scoped methods
     * above.
     */
    @XmlElementDecl(namespace = "", name = "excludeStatus", scope = Person.class)
    public JAXBElement<PersonExcludeStatus> createPersonExcludeStatus(PersonExcludeStatus value) {
        return new JAXBElement<>(_PersonExcludeStatus_QNAME, PersonExcludeStatus.class, Person.class, value);
    }

    /**
     * RepatriationStatus is wrapped here as a Person child, and its endDate child is declared
     * separately above under its own scope.
     */
    @XmlElementDecl(namespace = "", name = "repatriationStatus", scope = Person.class)
    public JAXBElement<RepatriationStatus> createPersonRepatriationStatus(RepatriationStatus value) {
        return new JAXBElement<>(_PersonRepatriationStatus_QNAME, RepatriationStatus.class, Person.class, value);
    }

}
