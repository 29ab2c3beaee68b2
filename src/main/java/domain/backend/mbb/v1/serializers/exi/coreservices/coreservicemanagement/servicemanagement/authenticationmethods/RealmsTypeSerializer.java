package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.servicemanagement.authenticationmethods;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.RealmsType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
 * Serializer to write some RealmsType's
 * to a byte stream encoded in EXI format.
 */
public class RealmsTypeSerializer implements IModelSerializer {
	
	/** Model variable that stores the RealmsType model being serialized */
	private RealmsType model = null;
	
	/**
	 * Constructor for a serializer that serializes a <code>RealmsType</code>.
	 */
	public RealmsTypeSerializer() {
	}
	
	/**
	 * Effectively serializes a <code>RealmsType</code>
	 * using the abstract <code>Writer</code> object,
	 * given the current context of the serialization.
	 * 
	 * @param context the current context of the serialization,
	 * a reference to a RealmsType object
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
		// Get a reference to the RealmsType model being serialized
		this.model = (RealmsType)cntxt.model;
		// Storing the current namespace and respective prefix in variables
		String namespace = "http://www.vw.com/mbb/serviceManagement";
		// These locals are not read below; the inner context repeats the same namespace literal,
		// so both must change together.
		String namespaceAlias = "sm";
		// Creating a new serialization context
		// to be applied to the inner grammar types
		IModelSerializer serializerDelegate = null;
		ExiSerializationContext innerCntxt = null;
		// The single inner context is shared by all realm children; each block sets model and name
		// first, so values from an earlier realm never leak into the next.
		innerCntxt = new ExiSerializationContext(cntxt.writer, null,
				"sm",
				"http://www.vw.com/mbb/serviceManagement", cntxt.name);
		// Getting a reference to the Writer
		Writer exiWriter = cntxt.writer;
		// Storing context parameters in variables
		String localName = cntxt.name;
		String parentNamespace = cntxt.namespace;
		String currentNamespace = innerCntxt.namespace;
		// If a child serializer throws, the end element of this type is never written and the
		// stream is left inside an open element.
		try {
			// Writting the start element of current type
			exiWriter.writeStartElement(parentNamespace, localName);
			// XSD sequence of optional global elements
			// ----------------------------------------
			if ( this.model.hasAudiT0Realm() ) {
				// Realms are optional; only those whose has-method returns true produce an
				// element.
				serializerDelegate = new AudiT0RealmSerializer();
				innerCntxt.model = this.model.getAudiT0Realm();
				innerCntxt.name = "AudiT0Realm";
				serializerDelegate.serialize(innerCntxt);
			}
			if ( this.model.hasAudiT1Realm() ) {
				serializerDelegate = new AudiT1RealmSerializer();
				innerCntxt.model = this.model.getAudiT1Realm();
				innerCntxt.name = "AudiT1Realm";
				serializerDelegate.serialize(innerCntxt);
			}
			// The realm blocks follow the XSD sequence order, from AudiT0Realm through
			// T11CAIRealm; schema-informed EXI encoding needs that order, so new realms must be
			// inserted at their schema position.
			if ( this.model.hasAudiT11Realm() ) {
				serializerDelegate = new AudiT11RealmSerializer();
				innerCntxt.model = this.model.getAudiT11Realm();
				innerCntxt.name = "AudiT11Realm";
				serializerDelegate.serialize(innerCntxt);
			}
			if ( this.model.hasAudiT21Realm() ) {
				serializerDelegate = new AudiT21RealmSerializer();
				innerCntxt.model = this.model.getAudiT21Realm();
				innerCntxt.name = "AudiT21Realm";
				serializerDelegate.serialize(innerCntxt);
			}
			if ( this.model.hasAudiT22Realm() ) {
				serializerDelegate = new AudiT22RealmSerializer();
				innerCntxt.model = this.model.getAudiT22Realm();
				innerCntxt.name = "AudiT22Realm";
				serializerDelegate.serialize(innerCntxt);
			}
			if ( this.model.hasT1CAIRealm() ) {
				serializerDelegate = new T1CAIRealmSerializer();
				innerCntxt.model = this.model.getT1CAIRealm();
				innerCntxt.name = "T1CAIRealm";
				serializerDelegate.serialize(innerCntxt);
			}
			if ( this.model.hasT1VKMSRealm() ) {
				serializerDelegate = new T1VKMSRealmSerializer();
				innerCntxt.model = this.model.getT1VKMSRealm();
				innerCntxt.name = "T1VKMSRealm";
				serializerDelegate.serialize(innerCntxt);
			}
			if ( this.model.hasT11CAIRealm() ) {
				serializerDelegate = new T11CAIRealmSerializer();
				innerCntxt.model = this.model.getT11CAIRealm();
				innerCntxt.name = "T11CAIRealm";
				serializerDelegate.serialize(innerCntxt);
			}
			// ----------------------------------------
			exiWriter.writeEndElement();
		}
		catch (IOException e) {
			Log.e(getClass().getName(),
					"I/O error while writting an element", e);
			// The I/O cause is wrapped so callers only deal with SerializerException.
			throw new SerializerException(e.getMessage(), e);
		}
		catch (EFXException e) {
			Log.e(getClass().getName(),
					"EXI encoder error", e);
			throw new SerializerException(e.getMessage(), e);
		}
		// The result is carried by the writer, not by the return value.
		return null;
	}

}
