/*
 * Writes a pairing record as one element named by the caller, filling it with the required vin,
 * pid and hash children, then the optional bg and snr children, in that fixed order. Plain
 * children go straight to the shared writer, while pid goes through PidSerializer with a child
 * context renamed to "pid". Writer failures from I/O or the EXI encoder are logged and rethrown as
 * SerializerException, so callers handle one exception type.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.vehiclemanagement.pairing;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.vehiclemanagement.pairing.PairingType;

/**
 * PairingTypeSerializer
 * Writes the pairing element with its vin, pid and hash children and the optional bg and snr children.
 * 
 */
public class PairingTypeSerializer implements domain.backend.mbb.v1.serializers.IModelSerializer {
	
	/**
	 * Serialized model
	 */
	private PairingType model = null;

	@Override
	public Object serialize(domain.backend.mbb.v1.serializers.SerializationContext serializationContext) throws domain.backend.mbb.v1.serializers.SerializerException {
		domain.backend.mbb.v1.serializers.exi.ExiSerializationContext context = ((domain.backend.mbb.v1.serializers.exi.ExiSerializationContext)serializationContext);
		this.model = ((PairingType)context.model);
		final java.lang.String currentNamespace = "http://www.vw.com/mbb/vehicleManagement";
		final java.lang.String currentNamespacePrefix = "vhe";
		// The child context's namespace is used for every child element, while the outer element
		// keeps the caller's namespace.
		domain.backend.mbb.v1.serializers.exi.ExiSerializationContext nContext = new domain.backend.mbb.v1.serializers.exi.ExiSerializationContext(context.writer, null, "vhe", currentNamespace, context.name);
		final com.agiledelta.efx.sf.Writer w = context.writer;
		final String cns = context.namespace;
		final String ns = nContext.namespace;
		try
		{
			// The outer element is opened before any required check, so a missing child is
			// reported after earlier siblings were written; with no hash, for example, the writer
			// already holds the start element, vin and pid.
			w.writeStartElement(cns, context.name);
			{
				// Serialize child node element 'vin'
				if(model.hasVin())
				{
				    w.writeStartElement(ns, "vin");
				    w.write(model.getVin());
				    w.writeEndElement();
				}
				else
				{
					throw new domain.backend.mbb.v1.serializers.SerializerException("Missing required Element vin");
				}
			}
			{
				// Serialize child node element 'pid'
				if(model.hasPid())
				{
					domain.backend.mbb.v1.serializers.IModelSerializer subS = new PidSerializer();
					nContext.model = this.model.getPid();
					// Setting the name here makes PidSerializer open its element as "pid", since
					// it takes the element name from the context it receives.
					nContext.name = "pid";
					subS.serialize(nContext);
				}
				else
				{
					throw new domain.backend.mbb.v1.serializers.SerializerException("Missing required Element pid");
				}
			}
			{
				// Serialize child node element 'hash'
				if(model.hasHash())
				{
					w.writeStartElement(ns, "hash");
					w.write(model.getHash());
					w.writeEndElement();
				}
				else
				{
					throw new domain.backend.mbb.v1.serializers.SerializerException("Missing required Element hash");
				}
			}
			{
				// Serialize child node element 'bg'
				if(model.hasBg())
				{
					// bg and snr are skipped without error when absent, unlike the three required
					// children.
					w.writeStartElement(ns, "bg");
					w.write(model.getBg());
					w.writeEndElement();
				}
			}
			{
				// Serialize child node element 'snr'
				if(model.hasSnr())
				{
					w.writeStartElement(ns, "snr");
					w.write(model.getSnr());
					w.writeEndElement();
				}
			}
			// Closes the outer element only after all five children are handled; an exception
			// thrown earlier leaves it open.
			w.writeEndElement();
		}
		catch(java.io.IOException e)
		{
			domain.backend.mbb.v1.utils.Log.e(getClass().getName(), "I/O error while writting an element", e);
			// Wrapping keeps the original exception as the cause, so the underlying message and
			// stack trace survive.
			throw new domain.backend.mbb.v1.serializers.SerializerException(e.getMessage(), e);
		}
		catch(com.agiledelta.efx.sf.EFXException e)
		{
			domain.backend.mbb.v1.utils.Log.e(getClass().getName(), "EXI encoder error", e);
			throw new domain.backend.mbb.v1.serializers.SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
