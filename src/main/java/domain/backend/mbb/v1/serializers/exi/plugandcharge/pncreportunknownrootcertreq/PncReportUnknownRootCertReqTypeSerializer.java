/*
 * Writes a report of an unknown root certificate as one EXI element to the context's writer. It
 * has eleven required children in a fixed order: evseId, five issuer fields, sessionCounterPncEcu,
 * then five subject fields. PncReportUnknownRootCertRequestSerializer sets the context's model to
 * the report body and calls serialize, so the model must be a PncReportUnknownRootCertReqType.
 * Each child is checked right before it is written, and failures surface as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pncreportunknownrootcertreq;

import com.agiledelta.efx.sf.EFXException;

import domain.backend.mbb.v1.models.plugandcharge.pncreportunknownrootcertreq.PncReportUnknownRootCertReqType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * EFX Serializer for PncReportUnknownRootCertReqType.java type
 *
 */
public class PncReportUnknownRootCertReqTypeSerializer implements IModelSerializer {

	// **
	// Fields
	// **

	/**
	 * The XML schema complex type model
	 */
	private PncReportUnknownRootCertReqType model = null;

	// **
	// Methods
	// **
	
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		// Context
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		
		// XML schema complex type model
		model = (PncReportUnknownRootCertReqType)context.model; // pncReportUnknownRootCertReq element
		
		// Default XML namespace
		String currentNamespace = "http://www.vw.com/mbb/pncReportUnknownRootCertReq";
		
		// Default XML namespace prefix
		String currentNamespacePrefix = "pncReportUnknownRootCertReq";

		// Serialization context
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "pncReportUnknownRootCertReq", "http://www.vw.com/mbb/pncReportUnknownRootCertReq", context.name);
		
		// The wrapping start tag uses the caller's namespace and name, and every child uses
		// nextContext.namespace. Since the wrapper is written first, a missing field throws after
		// the wrapper and all earlier children are already in the writer.
		try {
			// <pncReportUnknownRootCertReq>
			// Start complex type tag
			context.writer.writeStartElement(context.namespace, context.name);
	
			// Serialize members
			
			// <evseId>
			if(!model.hasEvseId())
				throw new SerializerException("Missing required Element evseId");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "evseId");
			// The EVSE id is written as the model returns it. Ten of the eleven children are
			// written this way; only the session counter is converted.
			nextContext.writer.write(model.getEvseId());
			nextContext.writer.writeEndElement();
	
			// <issuerCommonName>
			if(!model.hasIssuerCommonName())
				throw new SerializerException("Missing required Element issuerCommonName");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "issuerCommonName");
			// Each issuer field sits between evseId and sessionCounterPncEcu. Moving a block
			// changes the order of the emitted elements.
			nextContext.writer.write(model.getIssuerCommonName());
			nextContext.writer.writeEndElement();
	
			// <issuerCountry>
			if(!model.hasIssuerCountry())
				throw new SerializerException("Missing required Element issuerCountry");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "issuerCountry");
			// The issuer country is written exactly as stored; no length or format check happens
			// here.
			nextContext.writer.write(model.getIssuerCountry());
			nextContext.writer.writeEndElement();
	
			// <issuerOrganizationName>
			if(!model.hasIssuerOrganizationName())
				throw new SerializerException("Missing required Element issuerOrganizationName");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "issuerOrganizationName");
			// The issuer organization name follows the same check-then-write pattern as the other
			// text children.
			nextContext.writer.write(model.getIssuerOrganizationName());
			nextContext.writer.writeEndElement();
	
			// <issuerOrganizationUnit>
			if(!model.hasIssuerOrganizationUnit())
				throw new SerializerException("Missing required Element issuerOrganizationUnit");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "issuerOrganizationUnit");
			// The issuer organization unit is the last issuer field before the counter.
			nextContext.writer.write(model.getIssuerOrganizationUnit());
			nextContext.writer.writeEndElement();
	
			// <sessionCounterPncEcu>
			if(!model.hasSessionCounterPncEcu())
				throw new SerializerException("Missing required Element sessionCounterPncEcu");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "sessionCounterPncEcu");
			// The counter goes out as decimal text through Long, for example 1024 becomes "1024".
			nextContext.writer.write(String.valueOf(new Long(model.getSessionCounterPncEcu())));
			nextContext.writer.writeEndElement();
	
			// <subjectCommonName>
			if(!model.hasSubjectCommonName())
				throw new SerializerException("Missing required Element subjectCommonName");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "subjectCommonName");
			// The subject fields mirror the issuer fields but add subjectDomainComponent between
			// country and organization name.
			nextContext.writer.write(model.getSubjectCommonName());
			nextContext.writer.writeEndElement();
	
			// <subjectCountry>
			if(!model.hasSubjectCountry())
				throw new SerializerException("Missing required Element subjectCountry");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "subjectCountry");
			// The subject country is written exactly as stored.
			nextContext.writer.write(model.getSubjectCountry());
			nextContext.writer.writeEndElement();
	
			// <subjectDomainComponent>
			if(!model.hasSubjectDomainComponent())
				throw new SerializerException("Missing required Element subjectDomainComponent");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "subjectDomainComponent");
			// subjectDomainComponent has no issuer counterpart, and it is still required.
			nextContext.writer.write(model.getSubjectDomainComponent());
			nextContext.writer.writeEndElement();
	
			// <subjectOrganizationName>
			if(!model.hasSubjectOrganizationName())
				throw new SerializerException("Missing required Element subjectOrganizationName");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "subjectOrganizationName");
			// The subject organization name follows the same pattern as the other text children.
			nextContext.writer.write(model.getSubjectOrganizationName());
			nextContext.writer.writeEndElement();
	
			// <subjectOrganizationUnit>
			if(!model.hasSubjectOrganizationUnit())
				throw new SerializerException("Missing required Element subjectOrganizationUnit");

			// Basic element
			nextContext.writer.writeStartElement(nextContext.namespace, "subjectOrganizationUnit");
			// The subject organization unit is the last child; the wrapper is closed only after
			// it.
			nextContext.writer.write(model.getSubjectOrganizationUnit());
			nextContext.writer.writeEndElement();
	

			// End complex type tag
			context.writer.writeEndElement();
			// </pncReportUnknownRootCertReq>
		} catch (IOException e) {
			// An I/O failure is logged with the class name as tag and rethrown as
			// SerializerException with the same message and cause.
			Log.e(this.getClass().getName(), "I/O error while writting an element", e);
			throw new SerializerException(e.getMessage(), e);
		} catch (EFXException e) {
			// Encoder errors from the EFX library are handled the same way, with their own log
			// text.
			Log.e(this.getClass().getName(), "EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		
		// The encoded report exists only in the writer, so null is returned.
		return null;
	}
	
}
