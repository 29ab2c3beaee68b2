package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.MethodsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer to write some MethodsType's
 * to a byte stream encoded in EXI format.
 */
public class MethodsTypeSerializer implements IModelSerializer {
	
	/** Model variable that stores the MethodsType model being serialized */
	private MethodsType model = null;
	
	/**
	 * Constructor for a serializer that serializes a <code>MethodsType</code>.
	 */
	public MethodsTypeSerializer() {
	}
	
	/**
	 * Effectively serializes a <code>MethodsType</code>
	 * using the abstract <code>Writer</code> object,
	 * given the current context of the serialization.
	 * 
	 * @param context the current context of the serialization,
	 * a reference to a MethodsType object
	 * and the Writer instance to perform the EXI encoding.
	 * @return always <code>null</code>.
	 * @throws SerializerException if any error occurs while
	 * performing the EXI serialization.
	 */
	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {
		// Cast of serialization context to ExiSerializationContext
		ExiSerializationContext cntxt = (ExiSerializationContext)context;
		// Get a reference to the MethodsType model being serialized
		this.model = (MethodsType)cntxt.model;
		// Storing the current namespace and respective prefix in variables
		String namespace = "http://www.vw.com/mbb/serviceManagement";
		// The namespace and alias locals are not read below; the inner context is built from its
		// own literals, so a namespace change must be made there too.
		String namespaceAlias = "sm";
		// Creating a new serialization context
		// to be applied to the inner grammar types
		IModelSerializer serializerDelegate = null;
		ExiSerializationContext innerCntxt = null;
		// One inner context is reused for every child; model and name are overwritten before each
		// delegate call, so a child never sees a stale model.
		innerCntxt = new ExiSerializationContext(cntxt.writer, null,
				"sm",
				"http://www.vw.com/mbb/serviceManagement", cntxt.name);
		// Getting a reference to the Writer
		Writer exiWriter = cntxt.writer;
		// Storing context parameters in variables
		String localName = cntxt.name;
		String parentNamespace = cntxt.namespace;
		String currentNamespace = innerCntxt.namespace;
		// Children are written with innerCntxt, so their elements use the service management
		// namespace, while this element itself uses the caller's namespace.
		try {
			// Writting the start element of current type
			exiWriter.writeStartElement(parentNamespace, localName);
			// XSD sequence of optional global elements
			// ----------------------------------------
			if ( this.model.hasBASIC() ) {
				// Each optional child is written only when its has-method is true; an absent child
				// emits nothing.
				serializerDelegate = new BASICSerializer();
				innerCntxt.model = this.model.getBASIC();
				innerCntxt.name = "BASIC";
				serializerDelegate.serialize(innerCntxt);
			}
			if ( this.model.hasBEARER() ) {
				serializerDelegate = new BEARERSerializer();
				innerCntxt.model = this.model.getBEARER();
				innerCntxt.name = "BEARER";
				serializerDelegate.serialize(innerCntxt);
			}
			// The order BASIC, BEARER, CERTIFICATE, DIGEST follows the XSD sequence; the EXI
			// grammar expects this order, so reordering these blocks would break encoding.
			if ( this.model.hasCERTIFICATE() ) {
				serializerDelegate = new CERTIFICATESerializer();
				innerCntxt.model = this.model.getCERTIFICATE();
				innerCntxt.name = "CERTIFICATE";
				serializerDelegate.serialize(innerCntxt);
			}
			if ( this.model.hasDIGEST() ) {
				serializerDelegate = new DIGESTSerializer();
				innerCntxt.model = this.model.getDIGEST();
				innerCntxt.name = "DIGEST";
				serializerDelegate.serialize(innerCntxt);
			}
			// ----------------------------------------
			exiWriter.writeEndElement();
		}
		catch (IOException e) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", e);
			// Both failure kinds are logged and rethrown as SerializerException with the cause
			// kept, so callers handle one exception type.
			throw new SerializerException(e.getMessage(), e);
		}
		catch (EFXException e) {
			Log.e(getClass().getName(),
					"EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// Output goes only through the writer; the return value carries nothing.
		return null;
	}

}
